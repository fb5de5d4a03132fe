/*
 * Holds a fixed table from lowercase file extensions, given without a leading dot, to MIME type
 * strings. The table is built once, in the private constructor, when the holder class first
 * creates the single instance. getInstance returns that instance to every caller, so all of them
 * read the same map. Many extensions share one type: jpe, jpeg and jpg all map to image/jpeg, and
 * bin, class, dll, dmg, dms, exe, lha, lzh and so all map to application/octet-stream.
 */
package com.solnelia.file.utils;

import java.util.HashMap;

/**
 * The private constructor and nested holder allow exactly one instance, the one getInstance
 * returns.
 */
public class MineTypeUtils {

    /**
     * Only the constructor writes to this map. HashMap keys are case-sensitive, so a lookup must
     * use the lowercase extension without a dot: "jpg" finds image/jpeg, but "JPG" or ".jpg" finds
     * nothing.
     */
    private HashMap<String, String> mimetypeMap = new HashMap<String, String>();

    /**
     * Each call returns the same object. The first call triggers loading of SingletonHolder, which
     * builds the instance and its map.
     */
    public static MineTypeUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each put stores one extension; put replaces any earlier value, so a repeated key keeps the
     * later type.
     */
    private MineTypeUtils() {
        mimetypeMap.put("3gp", "video/3gpp");
        mimetypeMap.put("ai", "application/postscript");
        mimetypeMap.put("aif", "audio/x-aiff");
        // Three extensions (aif, aifc, aiff) share audio/x-aiff, so reverse lookup from type to
        // extension is not one-to-one.
        mimetypeMap.put("aifc", "audio/x-aiff");
        mimetypeMap.put("aiff", "audio/x-aiff");
        mimetypeMap.put("asc", "text/plain");
        mimetypeMap.put("atom", "application/atom+xml");
        mimetypeMap.put("au", "audio/basic");
        mimetypeMap.put("avi", "video/x-msvideo");
        mimetypeMap.put("bcpio", "application/x-bcpio");
        mimetypeMap.put("bin", "application/octet-stream");
        mimetypeMap.put("bmp", "image/bmp");
        mimetypeMap.put("cdf", "application/x-netcdf");
        mimetypeMap.put("cgm", "image/cgm");
        mimetypeMap.put("class", "application/octet-stream");
        mimetypeMap.put("cpio", "application/x-cpio");
        mimetypeMap.put("cpt", "application/mac-compactpro");
        mimetypeMap.put("csh", "application/x-csh");
        mimetypeMap.put("css", "text/css");
        mimetypeMap.put("dcr", "application/x-director");
        mimetypeMap.put("dif", "video/x-dv");
        mimetypeMap.put("dir", "application/x-director");
        mimetypeMap.put("djv", "image/vnd.djvu");
        mimetypeMap.put("djvu", "image/vnd.djvu");
        mimetypeMap.put("dll", "application/octet-stream");
        mimetypeMap.put("dmg", "application/octet-stream");
        mimetypeMap.put("dms", "application/octet-stream");
        mimetypeMap.put("doc", "application/msword");
        mimetypeMap.put("dtd", "application/xml-dtd");
        mimetypeMap.put("dv", "video/x-dv");
        mimetypeMap.put("dvi", "application/x-dvi");
        mimetypeMap.put("dxr", "application/x-director");
        mimetypeMap.put("eps", "application/postscript");
        mimetypeMap.put("etx", "text/x-setext");
        mimetypeMap.put("exe", "application/octet-stream");
        mimetypeMap.put("ez", "application/andrew-inset");
        mimetypeMap.put("flv", "video/x-flv");
        mimetypeMap.put("gif", "image/gif");
        mimetypeMap.put("gram", "application/srgs");
        mimetypeMap.put("grxml", "application/srgs+xml");
        mimetypeMap.put("gtar", "application/x-gtar");
        mimetypeMap.put("gz", "application/x-gzip");
        mimetypeMap.put("hdf", "application/x-hdf");
        mimetypeMap.put("hqx", "application/mac-binhex40");
        mimetypeMap.put("htm", "text/html");
        mimetypeMap.put("html", "text/html");
        mimetypeMap.put("ice", "x-conference/x-cooltalk");
        mimetypeMap.put("ico", "image/x-icon");
        mimetypeMap.put("ics", "text/calendar");
        mimetypeMap.put("ief", "image/ief");
        mimetypeMap.put("ifb", "text/calendar");
        mimetypeMap.put("iges", "model/iges");
        mimetypeMap.put("igs", "model/iges");
        mimetypeMap.put("jnlp", "application/x-java-jnlp-file");
        mimetypeMap.put("jp2", "image/jp2");
        mimetypeMap.put("jpe", "image/jpeg");
        mimetypeMap.put("jpeg", "image/jpeg");
        mimetypeMap.put("jpg", "image/jpeg");
        mimetypeMap.put("js", "application/x-javascript");
        mimetypeMap.put("kar", "audio/midi");
        mimetypeMap.put("latex", "application/x-latex");
        mimetypeMap.put("lha", "application/octet-stream");
        mimetypeMap.put("lzh", "application/octet-stream");
        mimetypeMap.put("m3u", "audio/x-mpegurl");
        // m4a and m4p both give audio/mp4a-latm, while m4v is a video type and m4u a playlist
        // type.
        mimetypeMap.put("m4a", "audio/mp4a-latm");
        mimetypeMap.put("m4p", "audio/mp4a-latm");
        mimetypeMap.put("m4u", "video/vnd.mpegurl");
        mimetypeMap.put("m4v", "video/x-m4v");
        mimetypeMap.put("mac", "image/x-macpaint");
        mimetypeMap.put("man", "application/x-troff-man");
        mimetypeMap.put("mathml", "application/mathml+xml");
        mimetypeMap.put("me", "application/x-troff-me");
        mimetypeMap.put("mesh", "model/mesh");
        mimetypeMap.put("mid", "audio/midi");
        mimetypeMap.put("midi", "audio/midi");
        mimetypeMap.put("mif", "application/vnd.mif");
        mimetypeMap.put("mov", "video/quicktime");
        mimetypeMap.put("movie", "video/x-sgi-movie");
        mimetypeMap.put("mp2", "audio/mpeg");
        mimetypeMap.put("mp3", "audio/mpeg");
        mimetypeMap.put("mp4", "video/mp4");
        mimetypeMap.put("mpe", "video/mpeg");
        mimetypeMap.put("mpeg", "video/mpeg");
        mimetypeMap.put("mpg", "video/mpeg");
        mimetypeMap.put("mpga", "audio/mpeg");
        mimetypeMap.put("ms", "application/x-troff-ms");
        mimetypeMap.put("msh", "model/mesh");
        mimetypeMap.put("mxu", "video/vnd.mpegurl");
        mimetypeMap.put("nc", "application/x-netcdf");
        mimetypeMap.put("oda", "application/oda");
        // ogg gives the generic application/ogg, while ogv gets video/ogv, so the container type
        // depends on the extension.
        mimetypeMap.put("ogg", "application/ogg");
        mimetypeMap.put("ogv", "video/ogv");
        mimetypeMap.put("pbm", "image/x-portable-bitmap");
        mimetypeMap.put("pct", "image/pict");
        mimetypeMap.put("pdb", "chemical/x-pdb");
        mimetypeMap.put("pdf", "application/pdf");
        mimetypeMap.put("pgm", "image/x-portable-graymap");
        mimetypeMap.put("pgn", "application/x-chess-pgn");
        mimetypeMap.put("pic", "image/pict");
        mimetypeMap.put("pict", "image/pict");
        mimetypeMap.put("png", "image/png");
        mimetypeMap.put("pnm", "image/x-portable-anymap");
        mimetypeMap.put("pnt", "image/x-macpaint");
        mimetypeMap.put("pntg", "image/x-macpaint");
        mimetypeMap.put("ppm", "image/x-portable-pixmap");
        mimetypeMap.put("ppt", "application/vnd.ms-powerpoint");
        mimetypeMap.put("ps", "application/postscript");
        mimetypeMap.put("qt", "video/quicktime");
        mimetypeMap.put("qti", "image/x-quicktime");
        mimetypeMap.put("qtif", "image/x-quicktime");
        mimetypeMap.put("ra", "audio/x-pn-realaudio");
        mimetypeMap.put("ram", "audio/x-pn-realaudio");
        mimetypeMap.put("ras", "image/x-cmu-raster");
        mimetypeMap.put("rdf", "application/rdf+xml");
        mimetypeMap.put("rgb", "image/x-rgb");
        mimetypeMap.put("rm", "application/vnd.rn-realmedia");
        mimetypeMap.put("roff", "application/x-troff");
        mimetypeMap.put("rtf", "text/rtf");
        mimetypeMap.put("rtx", "text/richtext");
        mimetypeMap.put("sgm", "text/sgml");
        mimetypeMap.put("sgml", "text/sgml");
        mimetypeMap.put("sh", "application/x-sh");
        mimetypeMap.put("shar", "application/x-shar");
        mimetypeMap.put("silo", "model/mesh");
        mimetypeMap.put("sit", "application/x-stuffit");
        mimetypeMap.put("skd", "application/x-koan");
        mimetypeMap.put("skm", "application/x-koan");
        mimetypeMap.put("skp", "application/x-koan");
        mimetypeMap.put("skt", "application/x-koan");
        mimetypeMap.put("smi", "application/smil");
        mimetypeMap.put("smil", "application/smil");
        mimetypeMap.put("snd", "audio/basic");
        mimetypeMap.put("so", "application/octet-stream");
        mimetypeMap.put("spl", "application/x-futuresplash");
        mimetypeMap.put("src", "application/x-wais-source");
        mimetypeMap.put("sv4cpio", "application/x-sv4cpio");
        mimetypeMap.put("sv4crc", "application/x-sv4crc");
        mimetypeMap.put("svg", "image/svg+xml");
        mimetypeMap.put("swf", "application/x-shockwave-flash");
        mimetypeMap.put("t", "application/x-troff");
        mimetypeMap.put("tar", "application/x-tar");
        mimetypeMap.put("tcl", "application/x-tcl");
        mimetypeMap.put("tex", "application/x-tex");
        mimetypeMap.put("texi", "application/x-texinfo");
        mimetypeMap.put("texinfo", "application/x-texinfo");
        mimetypeMap.put("tif", "image/tiff");
        mimetypeMap.put("tiff", "image/tiff");
        mimetypeMap.put("tr", "application/x-troff");
        mimetypeMap.put("tsv", "text/tab-separated-values");
        mimetypeMap.put("txt", "text/plain");
        mimetypeMap.put("ustar", "application/x-ustar");
        mimetypeMap.put("vcd", "application/x-cdlink");
        mimetypeMap.put("vrml", "model/vrml");
        mimetypeMap.put("vxml", "application/voicexml+xml");
        mimetypeMap.put("wav", "audio/x-wav");
        mimetypeMap.put("wbmp", "image/vnd.wap.wbmp");
        mimetypeMap.put("wbxml", "application/vnd.wap.wbxml");
        mimetypeMap.put("webm", "video/webm");
        mimetypeMap.put("wml", "text/vnd.wap.wml");
        mimetypeMap.put("wmlc", "application/vnd.wap.wmlc");
        mimetypeMap.put("wmls", "text/vnd.wap.wmlscript");
        mimetypeMap.put("wmlsc", "application/vnd.wap.wmlscriptc");
        mimetypeMap.put("wmv", "video/x-ms-wmv");
        mimetypeMap.put("wrl", "model/vrml");
        mimetypeMap.put("xbm", "image/x-xbitmap");
        mimetypeMap.put("xht", "application/xhtml+xml");
        mimetypeMap.put("xhtml", "application/xhtml+xml");
        mimetypeMap.put("xls", "application/vnd.ms-excel");
        // xml and xsl both map to application/xml, while xslt has its own application/xslt+xml.
        mimetypeMap.put("xml", "application/xml");
        mimetypeMap.put("xpm", "image/x-xpixmap");
        mimetypeMap.put("xsl", "application/xml");
        mimetypeMap.put("xslt", "application/xslt+xml");
        mimetypeMap.put("xul", "application/vnd.mozilla.xul+xml");
        mimetypeMap.put("xwd", "image/x-xwindowdump");
        mimetypeMap.put("xyz", "chemical/x-xyz");
        mimetypeMap.put("zip", "application/zip");
    }

    /**
     * The JVM initializes a nested class only on its first use and runs that initialization once,
     * so the instance is created lazily and never twice.
     */
    private static class SingletonHolder {
        /**
         * Created when getInstance first reads this field. The constructor fills the whole map
         * before the reference is visible to any caller.
         */
        private static final MineTypeUtils INSTANCE = new MineTypeUtils();
    }
    
}
