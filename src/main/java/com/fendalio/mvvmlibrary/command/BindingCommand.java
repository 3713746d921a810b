/*
 * Each constructor sets just one of the two actions, so only the matching execute overload does
 * anything, and the other returns without effect.
 */
package com.fendalio.mvvmlibrary.command;

//绑定命令: 视图事件经ViewAdapter调用execute, 交给构造时给出的动作
public class BindingCommand<T> {
    private Action0 execute;
    private Action1<T> consumer;

    public BindingCommand(Action0 execute) {
        this.execute = execute;
    }

    public BindingCommand(Action1<T> consumer) {
        this.consumer = consumer;
    }

    //执行无参数的动作
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    //执行带参数的动作
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
