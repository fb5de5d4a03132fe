/*
 * Runs the storage overview screen: it builds six storage-type tiles and a checkable list of big
 * files, scans storage behind a timed progress overlay, and deletes the checked files. initData
 * wires the tiles, list adapter, result launcher, ads and scan animator, then asks for storage
 * permission; a grant starts the query and the 0–100 animation. Big-file checkboxes feed
 * viewModel.deleteList, which the clean button consumes. Every successful delete goes through
 * deletedFile, which posts a DeletedFileEvent. The RxBus subscriber in initViewObservable answers
 * each event by shrinking the matching tile's size and dropping the file from both lists.
 */
package com.solnelia.file.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.ads.AdUtils;
import com.solnelia.base.ads.bean.Ad;
import com.solnelia.file.BR;
import com.solnelia.file.R;
import com.solnelia.file.adapter.BigFileAdapter;
import com.solnelia.file.bean.FileInfo;
import com.solnelia.file.bean.StorageType;
import com.solnelia.file.databinding.FileFragmentFileBinding;
import com.solnelia.file.event.DeletedFileEvent;
import com.solnelia.file.manager.FileManager;
import com.solnelia.file.viewmodel.FileManageViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class FileFragment extends BaseFragment<FileFragmentFileBinding,FileManageViewModel> {

    public static FileFragment newInstance() {
        return new FileFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_fragment_file;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Registered once in initData. On RESULT_OK it treats every entry still in deleteList as
     * deleted, since the system confirm dialog deletes all URIs it was given or none.
     */
    private ActivityResultLauncher<IntentSenderRequest> launcher;
    /**
     * Kept so onDestroyView can remove exactly this subscription from RxSubscriptions.
     */
    private Disposable deletedFileSubscription;

    @Override
    public void initData() {

        // Selections are cleared before leaving, so checked big files do not stay queued for
        // deletion while another screen is open. TYPE_APP opens app management; any other type is
        // passed to FileActivity under "type".
        StorageType.OnItemClickListener listener=t -> {
            // Unchecks every big file so the list shows no stale ticks when this screen comes
            // back.
            for(int i=0;i<viewModel.bigFileList.size();i++){
                viewModel.bigFileList.get(i).setCheck(false);
            }
            viewModel.deleteList.clear();
            viewModel.updateBtn();
            if(t==FileManager.TYPE_APP){
                startActivity(AppManagementActivity.class);
            }else{
                Bundle bundle=new Bundle();
                bundle.putInt("type",t);
                startActivity(FileActivity.class,bundle);
            }
        };

        // Both arrays must keep the same length and order. The index i becomes the storage type
        // passed to the click listener and later used to index storageTypeList, with TYPE_APP
        // meaning apps.
        int[] titles=new int[]{R.string.file_app,R.string.file_pic,R.string.file_video, R.string.file_music, R.string.file_doc, R.string.file_apk};
        int[] icons=new int[]{R.mipmap.ic_app,R.mipmap.ic_pic,R.mipmap.ic_video, R.mipmap.ic_music, R.mipmap.ic_doc, R.mipmap.ic_apk};

        // The count 6 must match the length of titles and icons. Each tile's type is its index, so
        // i = 1 gives the picture tile with type 1. Sizes start at 0L.
        for(int i=0;i<6;i++){
            viewModel.storageTypeList.add(new StorageType(ResourcesCompat.getDrawable(getResources(), icons[i], null),titles[i],0L,i,listener));
        }

        viewModel.adapter=new BigFileAdapter(R.layout.file_big_file_item,viewModel.bigFileList);
        binding.bigFileRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.bigFileRv.setAdapter(viewModel.adapter);
        // Shown by the adapter whenever bigFileList is empty, for example before the query returns
        // or after every big file is deleted.
        viewModel.adapter.setEmptyView(getLayoutInflater().inflate(R.layout.file_empty_layout,null));
        viewModel.getStorageInfo();

        // AndroidX only accepts registerForActivityResult before the fragment is started, so the
        // launcher is built here and not inside the clean-button handler that uses it.
        launcher =
                registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                        result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Iterates over a snapshot because each deletedFile posts an event whose
                        // handler removes the same entry from deleteList.
                        List<FileInfo> deletedList=new ArrayList<>(viewModel.deleteList);
                        for (FileInfo fileInfo : deletedList) {
                            deletedFile(fileInfo);
                        }
                    }
                });

        loadAd();
        loadNativeAd();

        // Drives scanProgress from 0 to 100. Math.random() is in [0, 1), so the duration falls in
        // [5000, 8000) ms; a draw of 0.5 gives 6500 ms.
        animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(valueAnimator -> viewModel.scanProgress.set((int) animator.getAnimatedValue()));
        animator.setDuration((long) (Math.random() * 3000 + 5000));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // If no interstitial is shown, the overlay is hidden at once. Otherwise it stays
                // until the ad's onCloseAd callback in loadAd hides it.
                if(!AdPositionUtil.showAd(getActivity(),"YOUR_SCAN_INTERSTITIAL_PLACEMENT_ID")){
                    viewModel.scanVisibility.set(View.GONE);
                }
            }
        });
        checkPermissions();
    }

    private ValueAnimator animator;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Retries the scan when the fragment is shown again, but only while the overlay is still
        // visible and no animation is running, such as after an earlier permission denial.
        if(!hidden&&viewModel.scanVisibility.get()==View.VISIBLE&&!animator.isRunning()){
            checkPermissions();
        }
    }

    private void checkPermissions(){
        // request emits one boolean, true only when both permissions are granted. The query and
        // the animation start together, so progress is timed and not tied to the query.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        viewModel.fileQuery();
                        animator.start();
                    } else {
                        ToastUtils.showLong(R.string.no_storage_permission);
                    }
                });
    }

    private void loadAd(){
        // Skips loading when AdPositionUtil reports no load is needed for this placement.
        if(!AdPositionUtil.needLoad("YOUR_SCAN_INTERSTITIAL_PLACEMENT_ID")){
            return;
        }
        AdUtils.loadInterstitialAd(getActivity(), "YOUR_SCAN_INTERSTITIAL_PLACEMENT_ID", new AdUtils.loadInterstitialListener() {
            @Override
            public void setInterstitialAd(Ad ad) {
                // The ad is stored under the same placement id that onAnimationEnd passes to
                // showAd, and only when it carries an interstitial.
                if(ad.interstitialAd!=null){
                    AdPositionUtil.adMap.put("YOUR_SCAN_INTERSTITIAL_PLACEMENT_ID",ad);
                }
            }

            @Override
            public void onCloseAd() {
                // Ends the scan screen once the interstitial shown after the animation is
                // dismissed.
                viewModel.scanVisibility.set(View.GONE);
            }
        });
    }

    private void loadNativeAd(){
        if(!AdPositionUtil.isAdEnabled("YOUR_MAIN_NATIVE_PLACEMENT_ID")){
            return;
        }
        AdUtils.loadNativeAd(getActivity(), "YOUR_MAIN_NATIVE_PLACEMENT_ID", new AdUtils.LoadNativeAdListener() {
            @Override
            public void onNativeAdLoaded(Ad ad) {
                // The native ad is placed into adLayout. On failure nothing is drawn there.
                AdUtils.setNativeAdView(binding.adLayout,ad,0,null);
            }

            @Override
            public void onAdFailedToLoad() {

            }
        });
    }

    @Override
    public void initViewObservable() {
        // Each new progress value animates the circular view over 2000 ms.
        viewModel.progress.observe(this, integer -> binding.fileCircularprogressview.setProgress(integer, 2000L));
        // Handles deletions posted here and anywhere else on the bus. event.type indexes
        // storageTypeList, so it must match the tile order from initData. Only the first entry
        // with a matching id is removed from each list.
        RxSubscriptions.add(deletedFileSubscription = RxBus.getDefault().toObservable(DeletedFileEvent.class).subscribe(deletedFileEvent -> {
            int type=deletedFileEvent.type;
            viewModel.storageTypeList.get(type).subtractSize(deletedFileEvent.size);
            for(int i=0;i<viewModel.bigFileList.size();i++){
                FileInfo fileInfo=viewModel.bigFileList.get(i);
                if(fileInfo.getId().equals(deletedFileEvent.fileId)){
                    viewModel.adapter.remove(fileInfo);
                    break;
                }
            }
            for(int i=0;i<viewModel.deleteList.size();i++){
                FileInfo fileInfo=viewModel.deleteList.get(i);
                if(fileInfo.getId().equals(deletedFileEvent.fileId)){
                    viewModel.deleteList.remove(fileInfo);
                    break;
                }
            }
            viewModel.updateBtn();
        }));
        // The checkbox's flag is read after the click: a checked item is added to deleteList, an
        // unchecked one is removed, and then the button state is refreshed.
        viewModel.adapter.addChildClickViewIds(R.id.file_checkbox);
        viewModel.adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(viewModel.adapter.getItem(position).isCheck().get()){
                viewModel.deleteList.add(viewModel.adapter.getItem(position));
            }else{
                viewModel.deleteList.remove(viewModel.adapter.getItem(position));
            }
            viewModel.updateBtn();
        });

        // throttleFirst drops any further taps within one second of the first, so a double tap
        // cannot start two delete passes.
        RxView.clicks(binding.cleanBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // This branch covers Android 11 and later without all-files access. Each file's URI is
            // built from its own type, and the deletion happens only after the user confirms in
            // the system dialog; launcher handles the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                // Without all-files access the user has to confirm the deletion through MediaStore
                List<Uri> list=new ArrayList<>();
                for(FileInfo fileInfo:viewModel.deleteList){
                    Uri uri=FileManager.getUri(fileInfo.getType(),fileInfo.getId());
                    list.add(uri);
                }
                PendingIntent pendingIntent=MediaStore.createDeleteRequest(getActivity().getContentResolver(),list);
                IntentSenderRequest intentSenderRequest =
                        new IntentSenderRequest.Builder(pendingIntent.getIntentSender())
                                .build();
                launcher.launch(intentSenderRequest);
            } else {
                // This direct-delete path copies deleteList because deletedFile posts an event
                // whose handler edits it.
                List<FileInfo> deletedList=new ArrayList<>(viewModel.deleteList);
                for (FileInfo fileInfo : deletedList) {
                    Uri uri=FileManager.getUri(0,fileInfo.getId());
                    int deletedRows = getActivity().getContentResolver().delete(uri, null, null);
                    // FileUtils.delete on the path is tried only when the resolver did not report
                    // exactly one deleted row. Either success counts as a deletion.
                    if (deletedRows == 1 || FileUtils.delete(fileInfo.getFilePath())) {
                        deletedFile(fileInfo);
                    }
                }
                // Clears the whole selection, including files neither delete removed, so they are
                // no longer queued.
                viewModel.deleteList.clear();
                deletedList.clear();
                viewModel.updateBtn();
            }
        });

    }

    /**
     * Removes the file from the adapter and from FileManager's records, then posts the event. The
     * subscriber updates the tile size and deleteList from it.
     */
    private void deletedFile(FileInfo fileInfo){
        viewModel.adapter.remove(fileInfo);
        FileManager.getInstance().removeFile(fileInfo);
        RxBus.getDefault().post(new DeletedFileEvent(fileInfo.getType(),fileInfo.getId(),fileInfo.getSize()));
    }

    @Override
    public void onDestroyView() {
        // Removes the DeletedFileEvent subscription made for this view.
        RxSubscriptions.remove(deletedFileSubscription);
        super.onDestroyView();
    }

}
