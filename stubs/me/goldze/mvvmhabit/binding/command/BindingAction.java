// Stand-in for MVVMHabit (me.goldze.mvvmhabit): see base/BaseApplication.
package me.goldze.mvvmhabit.binding.command;

/** A command's action, with no argument. */
public interface BindingAction {
    void call();
}
