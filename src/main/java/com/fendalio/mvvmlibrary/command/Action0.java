/*
 * A callback with no arguments and no result, run by BindingCommand.execute().
 */
package com.fendalio.mvvmlibrary.command;

//无参数的命令动作
public interface Action0 {
    void call();
}
