/*
 * SwipeRefreshLayout binding helpers: a pull runs the refresh command, and a Boolean value drives
 * the spinner.
 */
package com.fendalio.mvvmlibrary.viewadapter.swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.mvvmlibrary.command.BindingCommand;

public class ViewAdapter {

    //下拉刷新时执行命令
    public static void onRefreshCommand(SwipeRefreshLayout swipeRefreshLayout, final BindingCommand onRefreshCommand) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshCommand != null) {
                    // With no command bound, a pull only shows the spinner, which stays until
                    // setRefresh is given false.
                    onRefreshCommand.execute();
                }
            }
        });
    }

    //是否显示刷新中, null按false处理
    public static void setRefresh(SwipeRefreshLayout swipeRefreshLayout, Boolean refreshing) {
        // Boolean.TRUE.equals treats null as false instead of failing on unboxing.
        swipeRefreshLayout.setRefreshing(Boolean.TRUE.equals(refreshing));
    }
}
