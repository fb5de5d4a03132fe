package com.solnelia.base.bean;

import android.net.Uri;

/**
 * One file found in a document tree: its document id, name, MIME type, size in bytes, last change
 * (ms since the epoch) and the children URI of the folder it was listed from.
 */
public class DocumentData {
    private final String documentId;
    private final String displayName;
    private final String mimeType;
    private final long size;
    private final long lastModified;
    private final Uri parentUri;

    public DocumentData(String documentId, String displayName, String mimeType, long size, long lastModified, Uri parentUri) {
        this.documentId = documentId;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.size = size;
        this.lastModified = lastModified;
        this.parentUri = parentUri;
    }
}
