package com.selveren.labiblia_nuevaapp.utils

import android.content.Context
import android.graphics.PorterDuff
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder

/**
 * Popup menu anchored to a view that always shows item icons, tinted with a single color.
 */
class IconizedMenu
/**
 * Creates a new IconizedMenu with the specified anchor view
 * @param context the Context to use
 * @param anchor an anchor view for the popup menu
 */(private val mContext: Context, private val mAnchor: View) : MenuBuilder.Callback,
    MenuPresenter.Callback {
    private var mDismissListener: OnDismissListener? = null
    private val mMenu: MenuBuilder
    private val mPopup: MenuPopupHelper
    private var mMenuItemClickListener: OnMenuItemClickListener? = null

    // A new inflater is created on each access.
    val menuInflater: MenuInflater
        get() = SupportMenuInflater(mContext)

    fun getMenu(): Menu {
        return mMenu
    }

    // Icons are tinted after inflation, so only items inflated here get the color; SRC_ATOP keeps
    // the icon's alpha shape.
    fun inflate(menuRes: Int, color: Int) {
        menuInflater.inflate(menuRes, mMenu)
        for (i in 0 until getMenu().size()) {
            val icon = getMenu().getItem(i).icon
            if (icon != null) {
                icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Shows the menu
     */
    fun show() {
        mPopup.show()
    }

    /**
     * Dismisses the menu
     */
    fun dismiss() {
        mPopup.dismiss()
    }

    /**
     * Sets a listener to be notified when this menu is dismissed
     * @param dismissListener listener object
     */
    fun setOnDismissListener(dismissListener: OnDismissListener?) {
        mDismissListener = dismissListener
    }

    /**
     * Sets a listener to be notified when a menu item is clicked
     */
    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        mMenuItemClickListener = listener
    }

    override fun onMenuModeChange(menu: MenuBuilder) {

    }

    // With no listener set, the click is reported as not handled.
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        var res = false
        if (mMenuItemClickListener != null) {
            res = mMenuItemClickListener!!.onMenuItemClick(item)
        }
        return res
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        // Returning true even for an empty submenu marks it as handled, so nothing opens.
        if (!subMenu.hasVisibleItems()) {
            return true
        }

        // Show the submenu in its own popup on the same anchor
        MenuPopupHelper(mContext, subMenu, mAnchor).show()

        return true
    }

    // Called for any close of the menu, including after an item is selected, so the dismiss
    // listener fires then too.
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (mDismissListener != null) {
            mDismissListener!!.onDismiss(this)
        }
    }

    fun onCloseSubMenu(menu: SubMenuBuilder?) {}

    interface OnMenuItemClickListener {
        fun onMenuItemClick(item: MenuItem): Boolean
    }

    interface OnDismissListener {
        fun onDismiss(menu: IconizedMenu)
    }

    // Both callbacks point back to this object, which is how item clicks and closes reach the
    // listeners.
    init {
        mMenu = MenuBuilder(mContext).also {
            it.setCallback(this)
        }
        mPopup = MenuPopupHelper(mContext, mMenu, mAnchor).also {
            it.setPresenterCallback(this)
            // Without this the popup hides item icons, defeating the tinting in inflate.
            it.setForceShowIcon(true)
        }
    }
}
