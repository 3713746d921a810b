/*
 * A callback that takes one value of type T, run by BindingCommand.execute(T).
 */
package com.fendalio.mvvmlibrary.command;

//带一个参数的命令动作
public interface Action1<T> {
    void call(T t);
}
