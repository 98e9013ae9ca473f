/*
 * Shows a one-column list of recent images, loaded from a remote JSON feed when the network is up
 * and from a local database cache when it is not. onCreateView wires the views, a touch listener
 * and a pull-to-refresh handler, then either starts MyTask or reads the cache. Both paths fill
 * listItemRecent, rebuild the parallel URL and category-name arrays from it, and install a new
 * AdapterRecent. A tap or long press opens ActivityImagenesEspanol with the touched position and
 * both arrays, then may show an interstitial ad whose state is kept in mInterstitialAd and
 * counter.
 */
package com.selveren.labiblia_nuevaapp.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalsavik.bibilakotlin.json.JsonUtils
import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.activities.ActivityImagenesEspanol
import com.selveren.labiblia_nuevaapp.adapter.AdapterRecent
import com.selveren.labiblia_nuevaapp.database.DatabaseHandlerRecent
import com.selveren.labiblia_nuevaapp.model.ItemRecent
import com.selveren.labiblia_nuevaapp.utils.Config
import com.selveren.labiblia_nuevaapp.utils.ItemOffsetDecoration
import com.selveren.labiblia_nuevaapp.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import org.json.JSONException
import org.json.JSONObject

class FragmentRecent : Fragment() {
    var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Backing list for the adapter; its index i matches index i of allListImage, allArrayImage,
     * allListImageCatName and allArrayImageCatName once those are rebuilt.
     */
    var listItemRecent: MutableList<ItemRecent>? = null

    private var itemRecent: ItemRecent? = null
    var adapterRecent: AdapterRecent? = null
    var jsonUtils: JsonUtils? = null
    var databaseHandlerRecent: DatabaseHandlerRecent? = null
    var allListImage: ArrayList<String>? = null
    var allListImageCatName: ArrayList<String>? = null
    /**
     * Start as zero-length arrays; toArray returns a new, larger array whenever the list has
     * outgrown the one passed in, which is why each call's result is assigned back to these
     * fields.
     */
    lateinit  var allArrayImage : Array<String?>
    lateinit  var allArrayImageCatName : Array<String?>
    var swipeRefreshLayout: SwipeRefreshLayout? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.frag_recente_imagenes, container, false)
        setHasOptionsMenu(true)
        // Started before the views are looked up, so an ad can load while the first fetch runs;
        // showInterstitialAd does nothing until one arrives.
        loadInterstitialAd()

        this.recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

        swipeRefreshLayout?.setColorSchemeResources(
            R.color.orange,
            R.color.green,
            R.color.blue,
            R.color.red
        )

        // A span count of 1 makes the grid lay out a single column.
        recyclerView!!.layoutManager = GridLayoutManager(activity as Context, 1)
        val itemDecoration = ItemOffsetDecoration(requireContext(), R.dimen.item_offset)
        recyclerView!!.addItemDecoration(itemDecoration)
        // Created before the first fetch because onPostExecute writes every parsed entry into this
        // cache.
        databaseHandlerRecent = DatabaseHandlerRecent(activity as Context)
        listItemRecent = ArrayList()
        allListImage = ArrayList()
        allListImageCatName = ArrayList()
        allArrayImage = arrayOfNulls<String>(allListImage!!.size)
        allArrayImageCatName = arrayOfNulls<String>(allListImageCatName!!.size)
        jsonUtils = JsonUtils(requireContext())


        // Recycerview on item click listener
        recyclerView!!.addOnItemTouchListener(
            RecyclerTouchListener(
                activity as Context,
                recyclerView!!,
                object : ClickListener {

                    override fun onClick(view: View?, position: Int) {
                        // Passing Values to Image View Activity
                        val handler = Handler()
                        // The launch runs 400 ms after the tap; position is the adapter position
                        // from RecyclerTouchListener and indexes both arrays sent as extras.
                        handler.postDelayed({
                            val intSliderPos = Intent(
                                activity as Context,
                                ActivityImagenesEspanol::class.java
                            )
                            intSliderPos.putExtra("POSITION_ID", position)
                            // Both arrays are read when the delayed block runs, not at the moment
                            // of the tap.
                            intSliderPos.putExtra("IMAGE_ARRAY", allArrayImage)
                            intSliderPos.putExtra("IMAGE_CATNAME", allArrayImageCatName)
                            startActivity(intSliderPos)
                            // Runs after the viewer is started; only every third call made while
                            // an ad is loaded actually shows it.
                            showInterstitialAd()
                        }, 400)

                    }

                    override fun onLongClick(view: View?, position: Int) {
                        // Passing Values to Image View Activity
                        val handler = Handler()
                        // Same launch as a tap, reached through onLongPress in
                        // RecyclerTouchListener, but after 1000 ms.
                        handler.postDelayed({
                            val intentSlider = Intent(
                                activity as Context,
                                ActivityImagenesEspanol::class.java
                            )
                            intentSlider.putExtra("POSITION_ID", position)
                            intentSlider.putExtra("IMAGE_ARRAY", allArrayImage)
                            intentSlider.putExtra("IMAGE_CATNAME", allArrayImageCatName)
                            startActivity(intentSlider)
                            showInterstitialAd()
                        }, 1000)

                    }
                })
        )

        // A pull waits three seconds with the spinner visible, then stops the spinner and either
        // reloads or shows the refresh alert.
        swipeRefreshLayout?.setOnRefreshListener{
            val handler = Handler()
            handler.postDelayed({
                // The fragment may be detached during the wait, and requireActivity and resources
                // would then throw IllegalStateException.
                if (!isAdded) return@postDelayed
                if (JsonUtils.isNetworkAvailable(requireActivity())) {
                    swipeRefreshLayout?.isRefreshing = false
                    // Must run before the new task, because onPostExecute appends to
                    // listItemRecent and rebuilds the arrays from all of it; without it each
                    // refresh would repeat every entry.
                    clearData()
                    val obj = MyTask()
                    obj.execute("https://images.example/api.php?latest=")

                } else {
                    swipeRefreshLayout?.isRefreshing = false
                    Toast.makeText(
                        activity as Context,
                        resources.getString(R.string.refresh_alert),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }, 3000)
        }

        // The first load reads the cache only when isNetworkAvailable reports no connection.
        if (JsonUtils.isNetworkAvailable(requireActivity())) {
            MyTask().execute("https://images.example/api.php?latest=")
        } else {
            // The cached rows replace the empty list; an empty cache still reaches
            // setAdapterToListView after the toast.
            listItemRecent = databaseHandlerRecent!!.getAllData()

            if (listItemRecent!!.size == 0) {
                Toast.makeText(
                    activity as Context,
                    resources.getString(R.string.network_first_load),
                    Toast.LENGTH_SHORT
                ).show()

            }
            setAdapterToListView()

            // Each cached row needs a non-null URL and category name, or the !! throws.
            for (i in listItemRecent!!.indices) {
                itemRecent = listItemRecent!![i]
                allListImage!!.add(itemRecent!!.imageurl!!)
                allArrayImage = allListImage!!.toArray(allArrayImage)
                allListImageCatName!!.add(itemRecent!!.categoryName!!)
                allArrayImageCatName = allListImageCatName!!.toArray(allArrayImageCatName)
            }
        }
        return view
    }
    /**
     * Removes items from the front size times, then reports the whole range to the adapter in one
     * call. Example: 5 items means five removeAt(0) calls followed by notifyItemRangeRemoved(0,
     * 5). The arrays go back to length zero so the next rebuild starts from empty.
     */
    fun clearData() {
        val size: Int = listItemRecent!!.size
        if (size > 0) {
            for (i in 0 until size) {
                listItemRecent!!.removeAt(0)
            }
            adapterRecent?.notifyItemRangeRemoved(0, size)
        }
        allListImage!!.clear()
        allListImageCatName!!.clear()
        allArrayImage = arrayOfNulls<String>(0)
        allArrayImageCatName = arrayOfNulls<String>(0)
    }
    /**
     * Called by RecyclerTouchListener with the touched child view and its adapter position.
     */
    interface ClickListener {
        fun onClick(view: View?, position: Int)
        fun onLongClick(view: View?, position: Int)
    }

    /**
     * The recyclerView parameter is not a property, so it is visible only in init; inside
     * onInterceptTouchEvent the name refers to the fragment's recyclerView field instead.
     */
    inner class RecyclerTouchListener(
        context: Context?,
        recyclerView: RecyclerView,
        private val clickListener: FragmentRecent.ClickListener?
    ) :
        RecyclerView.OnItemTouchListener {
        private val gestureDetector: GestureDetector
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = recyclerView!!.findChildViewUnder(e.x, e.y)
            // The detector returns true on the up event of a tap because onSingleTapUp returns
            // true; moves and scrolls yield false, so scrolling does not trigger onClick.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child))
            }
            // Returning false never takes over the touch stream, so the RecyclerView keeps
            // scrolling and its children still receive their own touches.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        init {
            gestureDetector =
                GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        return true
                    }

                    // Long presses arrive through this callback, not through the return value
                    // checked in onInterceptTouchEvent.
                    override fun onLongPress(e: MotionEvent) {
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), and
                        // that value is passed on unchanged.
                        val child = recyclerView.findChildViewUnder(e.x, e.y)
                        if (child != null && clickListener != null) {
                            clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child))
                        }
                    }
                })
        }
    }
    /**
     * Builds a new adapter over the current listItemRecent on every call instead of notifying the
     * existing one; when Utils.fromSlider is set, the list jumps to Utils.sliderPos.
     */
    fun setAdapterToListView() {
        val items = listItemRecent
        adapterRecent = if (items != null) {
            AdapterRecent(requireContext(), items)
        } else {
            null
        }
        recyclerView!!.adapter = adapterRecent
        if (Utils.fromSlider) {
            recyclerView!!.scrollToPosition(Utils.sliderPos)
        }
    }

    /**
     * doInBackground runs off the main thread, while onPreExecute and onPostExecute run on it, so
     * only those two touch views.
     */
    private inner class MyTask : AsyncTask<String?, Void?, String?>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // Stays visible for the whole fetch; onPostExecute hides it only if the fragment is
            // still added.
            progressBar!!.visibility = View.VISIBLE
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String?): String? {
            // Only the first argument given to execute is fetched.
            return JsonUtils.getJSONString(params[0])
        }

        @SuppressLint("WrongConstant")
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // A reply that comes after the user left the screen has no activity to show it in.
            if (!isAdded) return
            progressBar!!.visibility = View.GONE
            // A null or empty reply shows the network error toast and leaves the list, arrays and
            // adapter as they are.
            if (result == null || result.length == 0) {
                Toast.makeText(
                    activity as Context,
                    resources.getString(R.string.network_error),
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                try {
                    val jsonObj = JSONObject(result)

                    // Getting JSON Array node
                    val jsonArray = jsonObj.getJSONArray("MaterialWallpaper")

                    // looping through all images, caching each one in the database
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val itemRecent= ItemRecent()
                        // Each entry is written to the cache that the offline path reads back and
                        // also appended to the list; getString throws JSONException when a key is
                        // missing, which stops the loop at that entry and keeps the earlier ones.
                        databaseHandlerRecent?.AddtoFavoriteLatest(
                            ItemRecent(
                                jsonObject.getString("category_name"),
                                jsonObject.getString("image")
                            )
                        )
                        itemRecent.categoryName = jsonObject.getString("category_name")
                        itemRecent.imageurl = jsonObject.getString("image")
                        listItemRecent!!.add(itemRecent)
                    }
                } catch (e: JSONException) {
                    // Parse errors fall through to the rebuild below, so entries parsed before the
                    // failure are still shown.
                    e.printStackTrace()
                }
                // The lists are rebuilt from every entry in listItemRecent. clearData empties
                // them all first on a refresh, so an adapter position matches the same index in
                // IMAGE_ARRAY.
                for (i in listItemRecent!!.indices) {
                    itemRecent = listItemRecent!![i]
                    allListImage!!.add(itemRecent!!.imageurl!!)
                    allArrayImage = allListImage!!.toArray(allArrayImage)
                    allListImageCatName!!.add(itemRecent!!.categoryName!!)
                    allArrayImageCatName = allListImageCatName!!.toArray(allArrayImageCatName)
                }
                setAdapterToListView()
            }
        }
    }

    /**
     * Called because setHasOptionsMenu(true) was set in onCreateView; adds the items of
     * R.menu.main.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
    }

    /**
     * Splits spacing among the columns so that the gap between neighbouring items totals spacing.
     */
    inner class GridSpacingItemDecoration(
        private val spanCount: Int, private val spacing: Int,
        private val includeEdge: Boolean
    ) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view) // item position
            val column = position % spanCount // item column
            // Example with spanCount 3 and spacing 12: with edges, columns get left/right 12/4,
            // 8/8 and 4/12, so outer edges are 12 and inner gaps 4+8 = 12; without edges they get
            // 0/8, 4/4 and 8/0, still 12 between items but nothing at the sides.
            if (includeEdge) {
                outRect.left =
                    spacing - column * spacing / spanCount
                outRect.right =
                    (column + 1) * spacing / spanCount
                // Only the first row, positions 0 until spanCount, gets a top offset; every item
                // gets a bottom one.
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                // Without edges the first row has no top gap and each later row gets spacing above
                // it, so gaps appear only between rows.
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }
    }

    /**
     * Example: 8 dp at a display density of 2.0 gives 16.0, which rounds to 16 px.
     */
    private fun dpToPx(dp: Int): Int {
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                resources.displayMetrics
            )
        )
    }

    /**
     * Holds a loaded ad that has not been shown yet; it is null while loading, after a failed load
     * and once the ad has been shown.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Counts calls to showInterstitialAd that find an ad loaded; the ad is shown when it reaches
     * 3.
     */
    var counter = 1
    /**
     * Each dismissed ad calls this again, so after the first load a new request follows every ad
     * the user closes.
     */
    internal fun loadInterstitialAd() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(requireContext()) {}
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.cinco_admob_interstitial),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd
                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("TAG", "The ad was dismissed.")
                                // Reloading here keeps a fresh ad ready; a failure to show does
                                // not reload, so mInterstitialAd keeps the ad that failed.
                                loadInterstitialAd()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when ad fails to show.
                            }

                            // Clearing the reference stops the same ad from being shown twice;
                            // showInterstitialAd skips until onAdDismissedFullScreenContent loads
                            // the next one.
                            override fun onAdShowedFullScreenContent() {
                                // Called when ad is showed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null
                            }
                        }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error
                    mInterstitialAd = null
                }
            }
        )
    }

    /**
     * Trace while an ad is loaded: the first call sees 1 and sets 2, the second sees 2 and sets 3,
     * and the third sees 3, shows the ad and resets to 1. With no ad loaded the counter does not
     * move; with Config.ENABLE_ADMOB_INTERSTITIAL_ADS off, only a log line is written.
     */
    private fun showInterstitialAd() {
        if (Config.ENABLE_ADMOB_INTERSTITIAL_ADS) {
            // If an ad is available, show it.
            if (mInterstitialAd != null) {
                if (counter == 3) {
                    mInterstitialAd!!.show(requireActivity())
                    counter = 1
                } else {
                    counter++
                }
            }
        } else {
            Log.d("Log", "Interstitial Ads is Disabled")
        }
    }
}
