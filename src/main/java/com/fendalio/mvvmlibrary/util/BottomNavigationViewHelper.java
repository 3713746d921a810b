/*
 * Uses reflection to turn off the shifting animation of a Material BottomNavigationView, then
 * forces every item to redraw in the fixed style. It relies on the private `mShiftingMode` field
 * of the menu view. If that field is missing, the stack trace is printed and no item is changed.
 */
package com.fendalio.mvvmlibrary.util;

import android.annotation.SuppressLint;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {


    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        // Assumes the first child is the menu view and that every child of the menu view is an
        // item view; anything else throws ClassCastException.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                itemView.setShifting(false);
                // set once again checked value, so view will be updated
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
