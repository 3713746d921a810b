package com.fendalio.mvvmlibrary.command;

//绑定用的无参数动作
public interface BindingAction extends Action0 {
}
