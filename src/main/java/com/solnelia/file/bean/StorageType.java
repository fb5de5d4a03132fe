/*
 * Describes one storage category tile: its icon, an int name, a type key and a byte total held in
 * an ObservableLong, so bound views refresh whenever the total changes. A click through itemClick
 * hands the tile's type to the listener given at construction.
 */
package com.solnelia.file.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableLong;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StorageType {
    private Drawable img;
    private int type;
    private int name;
    private ObservableLong size;
    private OnItemClickListener listener;

    /**
     * With a null listener a click does nothing; the type is read at click time, so a later
     * setType changes what is reported.
     */
    public BindingCommand itemClick =new BindingCommand<>(()->{
        if(listener!=null){
            listener.onItemClick(type);
        }
    });

    public StorageType(Drawable img, int name,long size, int type,OnItemClickListener listener) {
        this.img = img;
        this.name = name;
        this.size =new ObservableLong(size);
        this.type = type;
        this.listener=listener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Drawable getImg() {
        return img;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public long getSizeValue() {
        return size.get();
    }

    public ObservableLong getSize(){
        return size;
    }
    public void setSize(long size) {
        this.size.set(size);
    }

    // size never drops below zero
    public void addSize(long append){
        // Example: a total of 100 with addSize(-250) gives max(0, -150) = 0.
        this.size.set(Math.max(0,this.size.get()+append));
    }

    public void subtractSize(long subtract){
        // Example: subtractSize(300) on a total of 200 stores 0 rather than -100.
        this.size.set(Math.max(0,this.size.get()-subtract));
    }


    public interface OnItemClickListener{
        void onItemClick(int type);
    }
}
