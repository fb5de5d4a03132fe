/*
 * Holds the files picked for deletion in a list screen and turns them into the clean button's
 * label and visibility. updateBtn sums the sizes in deleteList, shows or hides the button, and
 * keeps at most one blank footer on adapter.
 */
package com.solnelia.file.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solnelia.file.R;
import com.solnelia.file.adapter.FileRecyclerViewAdapter;
import com.solnelia.file.bean.FileInfo;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class FileViewModel extends BaseViewModel<BaseModel> {
    public MutableLiveData<Boolean> check = new MutableLiveData<>();
    public ObservableField<String> cleanBtnStr = new ObservableField<>();
    public ObservableInt cleanBtnVisibility = new ObservableInt(View.GONE);
    /**
     * Set from outside. updateBtn calls it, so it must be assigned before the first updateBtn
     * call.
     */
    public FileRecyclerViewAdapter adapter;
    public List<FileInfo> deleteList = new ArrayList<>();

    public FileViewModel(@NonNull Application application) {
        super(application);
    }

    public void updateBtn() {
        long sumSize = 0;
        // Sizes add as longs. An empty list gives 0, and the label is still set with that zero
        // total.
        for (FileInfo fileInfo : deleteList) {
            sumSize += fileInfo.getSize();
        }
        cleanBtnStr.set(StringUtils.getString(R.string.file_clean_up_s, ConvertUtils.byte2FitMemorySize(sumSize, 2)));
        // The 90dp blank footer is present only while the button shows.
        if (deleteList.isEmpty()) {
            cleanBtnVisibility.set(View.GONE);
            if (adapter.hasFooterLayout()) {
                adapter.removeAllFooterView();
            }
        } else {
            cleanBtnVisibility.set(View.VISIBLE);
            if (!adapter.hasFooterLayout()) {
                View view = new View(getApplication());
                view.setMinimumHeight(ConvertUtils.dp2px(90));
                adapter.addFooterView(view);
            }
        }
    }

}
