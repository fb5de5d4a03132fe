// Stand-in for MVVMHabit (me.goldze.mvvmhabit): see base/BaseApplication.
package me.goldze.mvvmhabit.binding.command;

/** An action that a layout binds to a view's click. */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
