/*
 * Forwards bottom navigation selection to a BindingCommand, passing the selected menu item's id.
 */
package com.fendalio.mvvmlibrary.viewadapter.navigationmenu;

import android.view.MenuItem;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ViewAdapter {

    //选中底部导航项时执行命令, 参数是菜单项的id
    public static void onNavigationItemSelectedCommand(BottomNavigationView navigationView, final BindingCommand<Integer> command) {
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (command != null) {
                    command.execute(item.getItemId());
                }
                // Returning true marks the tapped item as selected, even when no command is bound.
                return true;
            }
        });
    }
}
