// Stand-in for MVVMHabit (me.goldze.mvvmhabit): see BaseApplication.
package me.goldze.mvvmhabit.base;

/** The data layer a BaseViewModel is given. */
public class BaseModel {
}
