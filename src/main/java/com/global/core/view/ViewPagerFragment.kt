/*
 * Hosts a tabbed ViewPager whose pages are fragments built by class name from Parcelable Item
 * records. The companion create packs every setting into the arguments Bundle. onAttach reads the
 * menu and identifier flags to choose behaviors, onCreateView chooses the layout, and
 * onViewCreated binds the tabs, toolbar, adapter and starting tab. onStart and onStop then report
 * the pager to the tabs behavior and to analytics as an attach/detach pair.
 */
package com.global.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m0_2
import androidx.viewpager.widget.ViewPager
import com.global.core.R
import com.global.core.behavioral.behaviors.LibraryFragmentBehavior
import com.global.core.behavioral.behaviors.SettingsFragmentBehavior
import com.global.core.behavioral.behaviors.TabsAnalytics
import com.global.core.behavioral.behaviors.TabsAnalyticsFactory
import com.global.core.behavioral.behaviors.ToolbarTabsFragmentBehavior
import com.global.core.behavioral.fragment.BehaviorFragment
import com.google.android.material.tabs.TabLayout

class ViewPagerFragment : BehaviorFragment() {
    lateinit var identifier: String
    var analytics: TabsAnalytics? = null
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    private lateinit var items: List<Item>

    private val toolbarTabsBehavior = ToolbarTabsFragmentBehavior()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When arguments are null, null != false holds, so the menu behaviors are added. A Bundle
        // that lacks MENU_ACTIONS reads as false and skips both menu behaviors.
        if (arguments?.getBoolean("MENU_ACTIONS") != false) {
            addBehavior(
                SettingsFragmentBehavior(
                    R.id.global_menu_action_view,
                    R.id.toolbar
                )
            )

            // When arguments are null the identifier is null, which differs from the string, so
            // the library behavior is also added.
            if (arguments?.getString("IDENTIFIER") != "MyLibrary ViewPager Id") {
                addBehavior(LibraryFragmentBehavior(R.id.toolbar))
            }
        }

        // Added whatever the flags are, and kept in a field so that onStart and onStop can hand it
        // the pager.
        addBehavior(toolbarTabsBehavior)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getInt returns 0 for a missing LAYOUT, so the default layout is used only when
        // arguments are null.
        return inflater.inflate(
            arguments?.getInt("LAYOUT") ?: R.layout.view_pager_fragment,
            container,
            false
        )
    }

    override fun onDestroyView() {
        viewPager = null
        tabLayout = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        viewPager?.let {
            // identifier is lateinit and is set only when IDENTIFIER was present, so without that
            // key this access throws.
            toolbarTabsBehavior.onViewPagerAttached(it, identifier)
            analytics?.onViewPagerAttached(it, identifier)
        }
    }

    override fun onStop() {
        viewPager?.let {
            toolbarTabsBehavior.onViewPagerDetached(it, identifier)
            analytics?.onViewPagerDetached(it, identifier)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.view_pager)

        // Called before the adapter is assigned. The TabLayout follows adapter changes on the
        // pager, and false means later data set changes are not observed.
        tabLayout?.setupWithViewPager(viewPager, false)

        arguments?.let { args ->
            args.getParcelableArrayList<Item>("ITEMS")?.let {
                // If ITEMS is absent, items stays uninitialized and the adapter's getCount throws.
                items = it
            }

            args.getString("IDENTIFIER")?.let {
                identifier = it

                val factory = TabsAnalyticsFactory()
                // analytics stays null when IDENTIFIER is absent, so the analytics calls in
                // onStart and onStop are skipped.
                analytics = factory.create(identifier)
            }

            // The toolbar is configured only when TITLE exists and TOOLBAR is true or absent.
            // Otherwise it keeps its state from the layout.
            args.getString("TITLE")?.takeIf { args.getBoolean("TOOLBAR", true) }?.let { title ->
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                toolbar?.title = title
                toolbar?.visibility = View.VISIBLE

                if (args.getBoolean("TOOLBAR_BACK_BUTTON")) {
                    toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp_white)
                    toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
                } else {
                    toolbar?.navigationIcon = null
                }
            }

            viewPager?.adapter =
                PagerAdapter(childFragmentManager)

            // create stores DEFAULT_TAB_INDEX only when it is given, so the first tab (index 0) is
            // the default.
            viewPager?.currentItem = args.getInt("DEFAULT_TAB_INDEX", 0)
        }
    }

    companion object {
        /**
         * Stores every key except DEFAULT_TAB_INDEX. For example, create(id, items, title)
         * produces TOOLBAR true, MENU_ACTIONS true and TOOLBAR_BACK_BUTTON true, with the default
         * layout.
         */
        fun create(
            identifier: String,
            viewPagerItems: ArrayList<Item>,
            title: String,
            hasToolbar: Boolean = true,
            @LayoutRes layout: Int = R.layout.view_pager_fragment,
            hasMenuActions: Boolean = true,
            hasBackButton: Boolean = true,
            defaultTabIndex: Int? = null
        ): ViewPagerFragment {

            return ViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putString("IDENTIFIER", identifier)
                    putString("TITLE", title)
                    putBoolean("TOOLBAR_BACK_BUTTON", hasBackButton)
                    putParcelableArrayList("ITEMS", viewPagerItems)
                    putBoolean("TOOLBAR", hasToolbar)
                    putInt("LAYOUT", layout)
                    putBoolean("MENU_ACTIONS", hasMenuActions)
                    if (defaultTabIndex != null) {
                        putInt("DEFAULT_TAB_INDEX", defaultTabIndex)
                    }
                }
            }
        }
    }

    /**
     * Describes one page: the class name of its fragment, its tab title, and the arguments handed
     * to that fragment.
     */
    class Item(
        val fragmentClassName: String,
        val title: String,
        val arguments: Bundle
    ) : Parcelable {

        /**
         * Reads the fields in the order writeToParcel writes them. A null string or bundle read
         * back makes !! throw.
         */
        @SuppressLint("ParcelClassLoader")
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readBundle()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fragmentClassName)
            parcel.writeString(title)
            parcel.writeBundle(arguments)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    parcel
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Behavior 1: only the current fragment is resumed
    inner class PagerAdapter(fm: FragmentManager) :
        m0_2(fm, 1) {
        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Fragment {
            val item = items[position]

            // Reflection needs the fully qualified class name and a public no-argument
            // constructor. An unknown name throws ClassNotFoundException, and a class that is not
            // a Fragment throws ClassCastException. Each call creates a new instance.
            return (Class.forName(item.fragmentClassName).newInstance() as Fragment)
                .apply {
                    arguments = item.arguments
                }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return items[position].title
        }
    }
}
