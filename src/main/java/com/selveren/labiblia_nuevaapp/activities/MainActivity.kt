/*
 * Builds the app's home screen: it loads banner and interstitial ads, sets up a menu list and
 * buttons that open other screens, and runs an image slider of recent pictures. When the network
 * is available, MyTask downloads the recent items as JSON, saves each one through
 * DatabaseHandlerRecent and rebuilds the image lists. Without a network, the saved items are read
 * back from that database instead. listItemRecent, counter and the parallel image arrays are
 * shared by the slider buttons, sliderImage and MyTask, and each handler reads whatever the latest
 * fetch or database load left in them.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsavik.bibilakotlin.json.JsonUtils
import com.selveren.labiblia_nuevaapp.App
import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.adapter.HomeMenuAdapter
import com.selveren.labiblia_nuevaapp.database.DatabaseHandlerRecent
import com.selveren.labiblia_nuevaapp.databinding.ActivityMainBinding
import com.selveren.labiblia_nuevaapp.model.ItemRecent
import com.selveren.labiblia_nuevaapp.model.MaterialWallpaper
import com.selveren.labiblia_nuevaapp.utils.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.squareup.picasso.Picasso
import com.branorix.listatrivia.iniciarespanol.activity.SplashActivity
import org.json.JSONException
import org.json.JSONObject

class MainActivity : AppCompatActivity() {
    private lateinit var adView: AdView
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)


        instance = this
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Ads are initialised before the first interstitial request and the banner load.
        MobileAds.initialize(this) {}
        loadInterAd()
      adView = findViewById(R.id.adView)
      val adRequest2 = AdRequest.Builder().build()
      adView.loadAd(adRequest2)

         (application as App).IniciarOneSignalApp(ONESIGNAL_APP_ID)

        val animacion = AnimationUtils.loadAnimation(this, R.anim.quiz_boton_trivia)
        binding.botontrivia.startAnimation(animacion)

        // This button opens SplashActivity through Utils.callActivity.
        binding.triviacatolica.setOnClickListener { Utils.callActivity(this@MainActivity, SplashActivity::class.java) }



        databaseHandlerRecent = DatabaseHandlerRecent(this)
        listItemRecent = ArrayList()
        allListImage = ArrayList()
        allListImageCatName = ArrayList()
        // Both lists are still empty here, so these arrays start with length 0 and are grown by
        // toArray as items are added.
        allArrayImage = arrayOfNulls(allListImage!!.size)
        allArrayImageCatName = arrayOfNulls(allListImageCatName!!.size)
        jsonUtils = JsonUtils(this)

        // Chooses between fetching fresh items and reading the copies saved by earlier fetches.
        if (JsonUtils.isNetworkAvailable(this@MainActivity)) {
            MyTask().execute("https://media.example/api.php?latest=")
        } else {
            listItemRecent = databaseHandlerRecent!!.allData
            // An empty database means no fetch has succeeded yet, so the slider has nothing to
            // show.
            if (listItemRecent!!.size == 0) {
                Toast.makeText(this, resources.getString(R.string.network_first_load), Toast.LENGTH_SHORT).show()
            }
            for (k in listItemRecent!!.indices) {
                itemRecent = listItemRecent!![k]
                allListImage!!.add(itemRecent!!.imageurl!!)
                // toArray returns a new array sized to the list when the passed one is too short,
                // so after three items the array holds three paths in list order.
                allArrayImage = allListImage!!.toArray(allArrayImage)
                allListImageCatName!!.add(itemRecent!!.categoryName!!)
                allArrayImageCatName = allListImageCatName!!.toArray(allArrayImageCatName)
            }
        }
        instance = this

        val manager: LinearLayoutManager = LinearLayoutManager(this@MainActivity)
        binding.homeRecyclerView.setLayoutManager(manager)
        val list = Utils.menuList(this@MainActivity)
        binding.homeRecyclerView.setAdapter(HomeMenuAdapter(this@MainActivity, list))

        binding.sliderLeft.setOnClickListener {
            // An empty list means nothing has loaded yet, so the tap starts a new fetch instead of
            // moving the slider. With items present, counter 2 becomes 1 and that image is shown.
            if (listItemRecent!!.size > 0) {
                if (counter != 0) {
                    sliderImage(--counter, listItemRecent)
                } else Toast.makeText(this@MainActivity, "Primera Imagén", Toast.LENGTH_SHORT).show()
            } else {
                MyTask().execute("https://media.example/api.php?latest=")
                Toast.makeText(this@MainActivity, getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            }
        }

        binding.slideRight.setOnClickListener {
            if (listItemRecent!!.size > 0) {
                // counter stays within 0 to size minus 1: with 5 items, a tap at counter 4 only
                // shows the toast.
                if (counter >= listItemRecent!!.size - 1) Toast.makeText(this@MainActivity, "Última Imagén", Toast.LENGTH_SHORT).show() else sliderImage(++counter, listItemRecent)
            } else {
                MyTask().execute("https://media.example/api.php?latest=")
                Toast.makeText(this@MainActivity, getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            }
        }

        binding.sliderImage.setOnClickListener {
            if (listItemRecent!!.size > 0) {
                val intentSlider = Intent(this@MainActivity, ActivityImagenesEspanol::class.java)
                // The two arrays were filled in the same loop, so index counter points to the same
                // item's image and category name in both.
                intentSlider.putExtra("POSITION_ID", counter)
                intentSlider.putExtra("IMAGE_ARRAY", allArrayImage)
                intentSlider.putExtra("IMAGE_CATNAME", allArrayImageCatName)
                startActivity(intentSlider)
                // Records in Utils that the viewer was opened from the slider, together with the
                // position shown.
                Utils.fromSlider = true
                Utils.sliderPos = counter
            } else {
                MyTask().execute("https://media.example/api.php?latest=")
                Toast.makeText(this@MainActivity, getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            }
        }

        binding.bm1.setOnClickListener {
            Utils.callActivity(this@MainActivity, ActivityMenuLibro::class.java)
        }
        binding.bm2.setOnClickListener {
            Utils.callActivity(this@MainActivity, ActivityFavorite::class.java)
        }
        binding.bm3.setOnClickListener {
            Utils.callActivity(this@MainActivity, ActivityNotes::class.java)
        }
        binding.bm4.setOnClickListener {
            Utils.callActivity(this@MainActivity, ActivityMarcadores::class.java)
        }
        binding.bm5.setOnClickListener {
            Utils.callActivity(this@MainActivity, ActivitySearchs::class.java)
        }

        // The first layout pass scrolls the view to the top; the listener then removes itself, so
        // later passes keep the user's scroll position.
        binding.mainScroll.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Removing the listener inside its own callback keeps the scroll-to-top to a single
            // run.
            override fun onGlobalLayout() {
                binding.mainScroll.fullScroll(ScrollView.FOCUS_UP)
                binding.mainScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * A loaded ad is kept in mInterstitialAd for sliderImage to show. On failure the field is
     * cleared and a new load is requested at once.
     */
    private fun loadInterAd() {
        InterstitialAd.load(this@MainActivity, getString(R.string.cinco_admob_interstitial), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
                loadInterAd()
            }
        })
    }
  /**
   * Loads the image at pos into the slider view, then may show an interstitial. The URL is the
   * upload base plus the stored path with spaces replaced, so "a b.jpg" becomes "a%20b.jpg".
   */
  private fun sliderImage(pos: Int, listItem: List<ItemRecent?>?) {

    Picasso.get().load(("https://media.example/upload/" + listItem?.get(pos)?.imageurl?.replace(" ", "%20"))).placeholder(R.drawable.ic_thumbnail)
      .resizeDimen(R.dimen.image_width, R.dimen.image_height).centerCrop().into(binding.sliderImage)
    // Show an interstitial on every third image
    if (pos != 0) {
      // Positions 3, 6, 9 and so on qualify. Position 0 is excluded above, since 0 % 3 is also 0.
      if (pos % 3 == 0) {
        if (mInterstitialAd != null) {
          if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this@MainActivity)
          }
          // A shown ad is used up, so another load is requested for the next qualifying position.
          loadInterAd()
        } else {
          loadInterAd()
        }
      }
    }
  }

  /**
   * Back asks for confirmation. Accepting calls finishAffinity, which closes this activity and
   * those below it in the task.
   */
  override fun onBackPressed() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle("Salir de la aplicación \uD83E\uDD14")
    builder.setMessage("¿Estás seguro de que quieres salir de la aplicación?")
    builder.setPositiveButton("Aceptar \uD83D\uDFE2") { dialog, which ->
      finishAffinity()
    }
    builder.setNegativeButton("Cancelar \uD83D\uDD34") { dialog, which ->
      dialog.dismiss()
    }
    builder.show()
  }

  /**
   * Fetches the URL's body off the main thread through JsonUtils.getJSONString, then parses it and
   * updates the slider in onPostExecute on the main thread.
   */
  private inner class MyTask : AsyncTask<String?, Void?, String?>() {
    override fun onPreExecute() {
      super.onPreExecute()
    }

    override fun doInBackground(vararg args: String?): String? {
      return JsonUtils.getJSONString(args[0])
    }

    override fun onPostExecute(json: String?) {
      super.onPostExecute(json)
      // A null or empty body is treated as a network failure, and the existing items and slider
      // are left untouched.
      if ((json == null) || (json.length == 0)) Toast.makeText(this@MainActivity, resources.getString(R.string.network_error), Toast.LENGTH_SHORT).show() else {
        try {
          val mainJson = JSONObject(json)
          // The reply must be an object holding a "MaterialWallpaper" array whose elements carry
          // "category_name" and "image" strings.
          val jsonArray = mainJson.getJSONArray("MaterialWallpaper")
          // A later reply replaces the items of an earlier one instead of adding to them.
          listItemRecent!!.clear()
          for (i in 0 until jsonArray.length()) {
            val objJson = jsonArray.getJSONObject(i)
            val objItem = ItemRecent()
            if (databaseHandlerRecent != null) {
              // Each item is also saved to the database, which is what the offline branch of
              // onCreate reads back.
              databaseHandlerRecent!!.AddtoFavoriteLatest(
                ItemRecent(
                  objJson.getString("category_name"),
                  objJson.getString("image")
                )
              )
            }
            objItem.categoryName = objJson.getString("category_name")
            objItem.imageurl = objJson.getString("image")
            listItemRecent!!.add(objItem)
          }
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        // This loop walks the whole listItemRecent, so the image lists and arrays are emptied
        // first and items present before this fetch are not appended again.
        allListImage!!.clear()
        allListImageCatName!!.clear()
        allArrayImage = arrayOfNulls(0)
        allArrayImageCatName = arrayOfNulls(0)
        for (j in listItemRecent!!.indices) {
          itemRecent = listItemRecent!![j]
          allListImage!!.add(itemRecent!!.imageurl!!)
          allArrayImage = allListImage!!.toArray(allArrayImage)
          allListImageCatName!!.add(itemRecent!!.categoryName!!)
          allArrayImageCatName = allListImageCatName!!.toArray(allArrayImageCatName)
        }
        // Shows the image at the current counter, which is 0 on the first load; a reply with no
        // items leaves the slider as it is.
        if (listItemRecent!!.size > 0) sliderImage(counter, listItemRecent)
      }
    }
  }

  /**
   * The banner is paused and resumed with the activity and destroyed with it, and adView must
   * already be assigned by onCreate.
   */
  override fun onPause() {
    adView.pause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    adView.resume()
  }

  override fun onDestroy() {

    adView.destroy()
      super.onDestroy()
  }

    /**
     * Assigned in onCreate before any handler or lifecycle callback reads it.
     */
    lateinit var binding: ActivityMainBinding
    private val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    var list: List<MaterialWallpaper>? = null
    /**
     * Index into listItemRecent of the image in the slider. It starts at 0 and is changed only by
     * the two slider buttons.
     */
    var counter = 0
    var databaseHandlerRecent: DatabaseHandlerRecent? = null
    /**
     * Starts as an empty list in onCreate and is then filled either from the database or by
     * MyTask. The null checks in the handlers depend on onCreate having run first.
     */
    var listItemRecent: MutableList<ItemRecent>? = null
    private var itemRecent: ItemRecent? = null
    var allListImage: ArrayList<String>? = null
    var allListImageCatName: ArrayList<String>? = null
    /**
     * Assigned in onCreate and replaced by every rebuild, then passed to the image viewer as
     * extras.
     */
    lateinit var allArrayImage: Array<String?>
    lateinit var allArrayImageCatName: Array<String?>
    private var mInterstitialAd: InterstitialAd? = null
    var jsonUtils: JsonUtils? = null

    /**
     * Built when the activity object is created, so it is ready before onCreate calls loadInterAd.
     */
    var adRequest: AdRequest = AdRequest.Builder().build()

    companion object {
        // Keys shared through the companion, so other classes can refer to them without an
        // instance.
        val ID_BOOK = "idBook"
        val NAME_BOOK = "nameBook"
        val NUM_CAPS = "numCaps"
        val CHAPTER_BOOK = "chapterBook"
        val VERSE_BOOK = "verseBook"
        val ID_DIVIDER = "idDivider"
        private const val TAG = "MainActivity"
        // Holds the most recently created MainActivity, assigned in onCreate. Reading it before
        // any onCreate has run throws, because it is lateinit.
        lateinit var instance: MainActivity
            private set
    }
}
