// Stand-in for MVVMHabit (me.goldze.mvvmhabit): see base/BaseApplication.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** Binding adapters for any view. */
public class ViewAdapter {
    /** Seconds within which further clicks are dropped, unless isThrottleFirst. */
    public static final int CLICK_INTERVAL = 1;

    /** Runs the command on a click; without isThrottleFirst, once a second at most. */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        if (isThrottleFirst) {
            RxView.clicks(view).subscribe(o -> clickCommand.execute());
        } else {
            RxView.clicks(view).throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS).subscribe(o -> clickCommand.execute());
        }
    }
}
