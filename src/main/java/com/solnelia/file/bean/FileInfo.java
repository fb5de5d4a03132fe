/*
 * Holds one file entry for list rows. The constructor stores the raw values, and the getters turn
 * them into display values: a size text with a unit, a formatted time from a seconds value, a
 * source label built from an app name, and an icon resource picked from mediaType and mineType.
 * The isCheck ObservableBoolean is made once per instance and handed to layouts, so selection
 * changes reach bound views without the row being rebound.
 */
package com.solnelia.file.bean;

import android.provider.MediaStore.Files.FileColumns;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solnelia.file.R;

public class FileInfo {
    private String fileName;
    private String filePath;
    /**
     * Passed to AppUtils.getAppName as a package name; getFrom returns a formatted label, not this
     * raw value.
     */
    private String from;
    private String mineType;
    private long size;
    private long dateModified;
    private int mediaType;
    private String id;
    /**
     * Not set by the constructor, so it stays 0 until setType is called.
     */
    private int type;
    /**
     * Final, so bound views keep observing the same object; setCheck changes its value and never
     * replaces it.
     */
    private final ObservableBoolean isCheck;

    /**
     * Mind the argument order: size comes before mediaType, and dateModified is last. filePath and
     * type are not taken here and start as null and 0.
     */
    public FileInfo(String id, String fileName, String from, String mineType, long size,int mediaType, long dateModified) {
        this.id=id;
        this.fileName = fileName;
        this.from = from;
        this.size = size;
        this.mineType = mineType;
        this.mediaType = mediaType;
        this.dateModified = dateModified;
        this.isCheck=new ObservableBoolean(false);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFrom() {
        // A null or empty value yields "", so bound text shows nothing rather than a label with a
        // blank app name.
        if(StringUtils.isEmpty(from))return "";
        return StringUtils.getString(R.string.file_from, AppUtils.getAppName(from));
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getSize() {
        return size;
    }

    /**
     * Returns the observable itself, not a boolean, so layouts can watch it; call get() for the
     * current state.
     */
    public ObservableBoolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck.set(check);
    }

    public String getMineType() {
        return mineType;
    }

    /**
     * byte2FitMemorySize picks the unit by magnitude, so for example 2048 bytes is shown in KB
     * rather than as a byte count.
     */
    public String getSizeStr() {
        return ConvertUtils.byte2FitMemorySize(size);
    }

    public int getMediaType() {
        return mediaType;
    }

    // dateModified is stored in seconds
    public String getDateModified() {
        // The product is computed in long, so a value such as 1,700,000,000 seconds becomes
        // 1,700,000,000,000 ms without overflow.
        return TimeUtils.millis2String(dateModified*1000);
    }

    /**
     * Images, audio and video map straight to icons. Documents and all other types fall back on
     * substrings of the MIME type.
     */
    public int getPlaceholderRes(){
        switch (mediaType){
            case FileColumns.MEDIA_TYPE_IMAGE:
                return R.mipmap.ic_pic;
            case FileColumns.MEDIA_TYPE_AUDIO:
                return R.mipmap.ic_music;
            case FileColumns.MEDIA_TYPE_VIDEO:
                return R.mipmap.ic_video;
            case FileColumns.MEDIA_TYPE_DOCUMENT:
                // A null or empty MIME type of a document gets the generic document icon.
                if(StringUtils.isEmpty(mineType)){
                    return R.mipmap.ic_doc;
                }
                // contains is case-sensitive: "application/msword" gets the Word icon,
                // "application/pdf" the PDF icon, and any other document type falls through to the
                // generic icon.
                if(mineType.contains("msword")){
                    return R.mipmap.ic_file_type_word;
                }else if(mineType.contains("pdf")){
                    return R.mipmap.ic_file_type_pdf;
                }else {
                    return R.mipmap.ic_doc;
                }
            // Every mediaType not matched above lands here; among these, only a mineType
            // containing "zip", such as "application/zip", gets its own icon.
            default:
                if(StringUtils.isEmpty(mineType)){
                    return R.mipmap.ic_file_type_unknown;
                }
                if(mineType.contains("zip")){
                    return R.mipmap.ic_file_type_zip;
                }else {
                    return R.mipmap.ic_file_type_unknown;
                }

        }

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // id and type are not included in this text.
        return "FileInfo{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", from='" + from + '\'' +
                ", mineType='" + mineType + '\'' +
                ", size=" + size +
                ", dateModified=" + dateModified +
                ", mediaType=" + mediaType +
                ", isCheck=" + isCheck +
                '}';
    }
}
