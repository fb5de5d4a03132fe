/*
 * Bundles a type code, an id string and a size into public, constructor-set fields.
 */
package com.solnelia.file.event;

public class DeletedFileEvent {
    public int type;
    public String fileId;
    public long size;
    public DeletedFileEvent(int type, String id, long size) {
        this.type = type;
        fileId = id;
        this.size = size;
    }
}
