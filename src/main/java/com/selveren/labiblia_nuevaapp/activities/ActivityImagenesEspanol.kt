/*
 * Shows a swipeable, zoomable full-screen gallery of the images named in the launching intent, and
 * lets the user favorite, save, share or send the current image to a wallpaper screen. onCreate
 * reads the parallel IMAGE_ARRAY, IMAGE_CATNAME and ITEMID extras and builds the pager. Every
 * action then reads the pager's current index back into position before indexing those arrays.
 * Favorite state lives in DatabaseHandlerFavorite and drives the star icon in the first menu item,
 * which is refreshed when the menu is created and on each page change. Saving and sharing run in
 * AsyncTasks that download the image from the upload host, re-encode it into the app's pictures
 * folder and report back on the main thread. An accelerometer listener, registered only between
 * onResume and onPause, turns shakes into page moves.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.database.DatabaseHandlerFavorite
import com.selveren.labiblia_nuevaapp.model.Pojo
import com.github.clans.fab.FloatingActionButton
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ActivityImagenesEspanol : AppCompatActivity(), SensorEventListener {
    var viewPager: ViewPager? = null
    /**
     * Index of the image being acted on; each button, menu action and shake handler overwrites it
     * with viewPager.currentItem before use, so it holds the intent's POSITION_ID only until the
     * first action.
     */
    var position = 0
    var str_image: Array<String>? = null
    private var menu: Menu? = null
    var handler: Handler? = null
    var runnable: Runnable? = null
    var Play_Flag = false
    private var sensorManager: SensorManager? = null
    /**
     * Time in milliseconds of the last accepted shake; getAccelerometer ignores strong readings
     * that come less than 200 ms after it.
     */
    private var lastUpdate: Long = 0
    /**
     * Flips on every accepted shake, so only every second shake moves the pager; the others leave
     * it on its current page.
     */
    private var checkImage: Boolean = false
    /**
     * Index of the last image, which is size minus one; for five images it is 4.
     */
    var total_images: Int = 0

    var databaseHandlerFavorite: DatabaseHandlerFavorite? = null
    private var databaseManager: DatabaseHandlerFavorite.DatabaseManager? = null

    /**
     * Category names parallel to str_image: entry i belongs to image i, and addtoFav relies on
     * this.
     */
    var str_image_cat_name: Array<String>? = null
    var image_cat_name: String? = null
    var image_url: String? = null

    var save: FloatingActionButton? = null
    var share: FloatingActionButton? = null
    var set_as_wallpaper: FloatingActionButton? = null
    var str_image_id: Array<String>? = null
    var toolbar: Toolbar? = null

    var options: DisplayImageOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slider_image)

        val mAdView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        Log.d("RTL Mode", "Working in Normal Mode, RTL Mode is Disabled")

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Drawing system bar backgrounds must be enabled for the status bar color set here to take
        // effect.
        window.statusBarColor = resources
            .getColor(R.color.degradado_img_1)

        // The handler serves the favorite queries, while the shared DatabaseManager is opened here
        // and is reopened or closed by onResume and onPause.
        databaseHandlerFavorite = DatabaseHandlerFavorite(this@ActivityImagenesEspanol)
        databaseManager = DatabaseHandlerFavorite.DatabaseManager
        databaseManager?.init(applicationContext)

        options = DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_thumbnail)
            .showImageOnFail(R.drawable.ic_thumbnail)
            .resetViewBeforeLoading(true).cacheOnDisc(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
            .displayer(FadeInBitmapDisplayer(300)).build()

        set_as_wallpaper = findViewById<FloatingActionButton>(R.id.fab_set_as_wallpaper)
        share = findViewById<FloatingActionButton>(R.id.fab_share)
        save = findViewById<FloatingActionButton>(R.id.fab_save)

        // Passes the whole name and category arrays plus the current index, so the wallpaper
        // screen can locate the image itself.
        set_as_wallpaper!!.setOnClickListener {
            position = viewPager!!.currentItem
            val i = Intent(applicationContext, ActivityEnviarFondo::class.java)
            i.putExtra("WALLPAPER_IMAGE_URL",str_image)
            i.putExtra("WALLPAPER_IMAGE_CATEGORY", str_image_cat_name)
            i.putExtra("POSITION_ID", position)
            startActivity(i)
        }

        share!!.setOnClickListener {
            position = viewPager!!.currentItem
            // Image names are relative, and the upload host prefix turns them into a download URL;
            // only the pager replaces spaces with %20, while these tasks pass the name as is.
            ShareTask(this).execute("https://media.example/upload/" + str_image!![position])
        }

        save!!.setOnClickListener {
            position = viewPager!!.currentItem
            // Names ending in .png are re-encoded as PNG and all others as JPEG; for example,
            // flores.png goes to SaveImagePNG and flores.jpg goes to SaveImageJPG.
            if (str_image!![position].endsWith(".png")) {
                SaveImagePNG(this).execute("https://media.example/upload/" + str_image!![position])
            } else {
                SaveImageJPG(this).execute("https://media.example/upload/" + str_image!![position])
            }
        }

        // The click listeners above read these arrays only when tapped, so they see the values
        // assigned from here on.
        val i = intent

        position = i.getIntExtra("POSITION_ID", 0)
        str_image = i.getStringArrayExtra("IMAGE_ARRAY")

        str_image_cat_name = i.getStringArrayExtra("IMAGE_CATNAME")
        str_image_id = i.getStringArrayExtra("ITEMID")

        total_images = str_image!!.size - 1

        viewPager = findViewById<ViewPager>(R.id.image_slider) // activity_slider_image.xml

        handler = Handler()

        val pagerAdapter = ImagePagerAdapter()
        viewPager!!.adapter = pagerAdapter
        // The adapter is set before the current item, which lets the pager open directly at
        // POSITION_ID; that index defaults to 0 when the extra is absent.
        viewPager!!.currentItem = position

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Starting the debounce clock now means a strong reading in the first 200 ms is ignored.
        lastUpdate = System.currentTimeMillis()

        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the star in step with the page: with no favorite row the star is an outline,
            // and with a row whose imageurl equals this name it is filled. It reads menu, which is
            // set only once onCreateOptionsMenu has run.
            override fun onPageSelected(position: Int) {
                val currentItem = viewPager!!.currentItem

                image_url = str_image!![currentItem]
                val s: List<Pojo>? = databaseHandlerFavorite?.getFavRow(image_url!!)
                if (s?.size == 0) {
                    menu!!.getItem(0).icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_star_outline)
                } else if ((s)!![0].imageurl.equals(image_url)) {
                    menu!!.getItem(0).icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_star_white)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Each page is an inflated item_pager_imagenes layout whose image loads through Picasso, and
     * that layout itself is returned as the page key.
     */
    inner class ImagePagerAdapter : PagerAdapter() {
        private val inflater: LayoutInflater

        init {
            inflater = layoutInflater
        }

        override fun getCount(): Int {
            return str_image!!.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // An identity comparison works here because instantiateItem returns the same view it
            // adds to the container.
            return view == `object`
        }

        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            val imageLayout = inflater.inflate(R.layout.item_pager_imagenes, view, false)
            val imageView = imageLayout.findViewById<ImageView>(R.id.image)
            // The touch handler drives the image matrix for pinch-to-zoom on each page separately.
            imageView.setOnTouchListener(ImageMatrixTouchHandler(this@ActivityImagenesEspanol)) //set on
            // zoom
            val spinner = imageLayout.findViewById<ProgressBar>(R.id.loading)
            // Spaces become %20 so that names with spaces form a valid URL. The thumbnail shows
            // until loading ends, and the spinner hides on success and on error alike.
            Picasso.get()
                .load("https://media.example/upload/" + str_image!![position].replace(" ", "%20"))
                .placeholder(R.drawable.ic_thumbnail)
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        spinner.visibility = View.GONE
                    }

                    override fun onError(e: Exception) {
                        spinner.visibility = View.GONE
                    }
                })

            // The layout must be added to the container before it is returned; destroyItem removes
            // the same view when the pager drops the page.
            view.addView(imageLayout, 0)
            return imageLayout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_images, menu)
        // The menu reference is kept so the favorite code can swap the icon of item 0, which it
        // treats as the star; FirstFav then sets that icon for the opening page.
        this.menu = menu

        FirstFav()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.menu_fav -> {
                position = viewPager!!.currentItem

                image_url = str_image!![position]
                // Toggles the favorite: with no stored row for this name it adds one, and with a
                // row for the same url it removes it.
                val s: List<Pojo>? = databaseHandlerFavorite?.getFavRow(image_url!!)
                if (s?.size == 0)
                    addtoFav(position)
                else if ((s)!![0].imageurl.equals(image_url))
                    RemoveFav(position)

                true
            }
            R.id.menu_set_as_wallpaper -> {
                position = viewPager!!.currentItem
                val i = Intent(applicationContext, ActivityEnviarFondo::class.java)
                i.putExtra("WALLPAPER_IMAGE_URL",str_image)
                i.putExtra("WALLPAPER_IMAGE_CATEGORY",str_image_cat_name)
                i.putExtra("POSITION_ID", position)
                startActivity(i)
                true
            }
            R.id.menu_save -> {
                position = viewPager!!.currentItem

                if (str_image!![position].endsWith(".png")) {
                    SaveImagePNG(this).execute("https://media.example/upload/" + str_image!![position])

                } else {
                    SaveImageJPG(this).execute("https://media.example/upload/" + str_image!![position])
                }

                true
            }
            R.id.menu_share -> {
                position = viewPager!!.currentItem
                ShareTask(this).execute("https://media.example/upload/" + str_image!![position])

                true
            }
            // The toolbar's up arrow behaves like the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {

                return super.onOptionsItemSelected(item)
            }
        }

    }

    /**
     * Stores the category and url found at the same index, shows a toast and fills the star; the
     * caller has already checked that no row exists.
     */
    fun addtoFav(position: Int) {
        image_cat_name = str_image_cat_name!![position]
        image_url = str_image!![position]

        databaseHandlerFavorite?.AddtoFavorite(Pojo(image_cat_name, image_url!!))
        Toast.makeText(applicationContext, "Added to Favorite", Toast.LENGTH_SHORT).show()
        menu!!.getItem(0).icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_star_white)
    }

    /**
     * Removes the row by url only, so the category is not needed.
     */
    fun RemoveFav(position: Int) {
        image_url = str_image!![position]

        databaseHandlerFavorite?.RemoveFav(Pojo(image_url!!))
        Toast.makeText(applicationContext, "Removed from Favorite", Toast.LENGTH_SHORT).show()
        menu!!.getItem(0).icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_star_outline)
    }

    /**
     * Runs the same check as onPageSelected once the menu exists, so the opening page shows the
     * right star.
     */
    fun FirstFav() {
        val currentItem = viewPager!!.currentItem

        val imageUrl = str_image!![currentItem]
        val s: List<Pojo>? = databaseHandlerFavorite?.getFavRow(imageUrl)
        if (s?.size == 0) {
            menu!!.getItem(0).icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_star_outline)
        } else if ((s)!![0].imageurl.equals(imageUrl)) {
            menu!!.getItem(0).icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_star_white)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    /**
     * Only accelerometer events reach the shake logic; onResume registers for that sensor alone.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            getAccelerometer(event)
        }

    }

    private fun getAccelerometer(event: SensorEvent) {
        val values = event.values
        // Movement
        val x = values[0]
        val y = values[1]
        val z = values[2]

        // Squared acceleration in units of g squared, which avoids a square root. At rest, for
        // example (0, 0, 9.81), the value is about 1. The threshold of 2 needs a total near 1.41 g
        // or more, so only a deliberate shake passes.
        val accelerationSquared = (x * x + y * y + z * z) / (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH)
        val actualTime = System.currentTimeMillis()
        if (accelerationSquared >= 2) {
            // Debounce: strong readings within 200 ms of the last accepted shake are dropped, so
            // one shake yields one step.
            if (actualTime - lastUpdate < 200) {
                return
            }
            lastUpdate = actualTime


            // On this half of the toggle the pager is set to its own page, so nothing moves.
            if (checkImage) {
                position = viewPager!!.currentItem
                viewPager!!.currentItem = position
            } else {
                // On the other half the pager moves one page forward, for example from page 2 to
                // page 3.
                position = viewPager!!.currentItem
                position += 1
                if (position == total_images)
                    position = total_images
                viewPager!!.currentItem = position
            }
            checkImage = !checkImage
        }
    }

    /**
     * The database may have been closed by onPause, so it is reopened here; the sensor listener
     * registered here is removed again in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (databaseManager == null) {
            databaseManager = DatabaseHandlerFavorite.DatabaseManager
            databaseManager?.init(applicationContext)
        } else if (databaseManager?.isDatabaseClosed == true) {
            databaseManager?.init(applicationContext)
        }
        sensorManager!!.registerListener(this, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)

    }

    override fun onPause() {
        super.onPause()

        // Closes the database only when it is open; onResume reopens it.
        val l: Boolean? = databaseManager?.isDatabaseClosed
        if (!l!!) databaseManager?.closeDatabase()
        sensorManager!!.unregisterListener(this)

    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the pending callbacks of a posted runnable so that none of them run after the
        // activity is gone.
        if (runnable != null) {
            handler!!.removeCallbacks(runnable!!)
        }
        sensorManager!!.unregisterListener(this)
        if (databaseManager != null && databaseManager != null) {
            databaseManager?.closeDatabase()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    // For Download
    inner class SaveImagePNG(private val context: Context) : AsyncTask<String, String, String>() {

        /**
         * A modal progress dialog that cannot be cancelled, so it stays until onPostExecute
         * dismisses it.
         */
        private var pDialog: ProgressDialog? = null
        var myFileUrl: URL? = null
        var bmImg: Bitmap? = null
        var file: File? = null

        override fun onPreExecute() {
            super.onPreExecute()
            pDialog = ProgressDialog(context)
            pDialog!!.setMessage(resources.getString(R.string.downloading))
            pDialog!!.isIndeterminate = false
            pDialog!!.setCancelable(false)
            pDialog!!.show()
        }

        /**
         * Works in two stages: download and decode, then write. A failed or undecodable download
         * leaves bmImg null, and a malformed URL leaves myFileUrl null. Either case makes the
         * second stage throw, and its catch turns that into a null result and the error toast.
         */
        override fun doInBackground(vararg args: String): String? {
            try {
                val u = args[0]
                myFileUrl = URL(u)

                val conn = myFileUrl!!.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                bmImg = conn.inputStream.use { BitmapFactory.decodeStream(it) }
                conn.disconnect()

            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {


                // get the path of image
                val path = myFileUrl!!.path
                val idStr = path.substring(path.lastIndexOf('/') + 1)

                // set the path for saved image
                val filepath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/" + resources.getString(R.string.saved_folder_name) + "/"
                // The folder sits inside the app-specific external pictures directory and is named
                // by saved_folder_name; mkdirs leaves an existing folder as it is.
                val dir = File(filepath)
                dir.mkdirs()

                // An existing file with the same name is overwritten.
                file = File(dir, "Image__$idStr")

                val bitmap = bmImg!!
                val fos = FileOutputStream(file)
                // Quality is set to 100, but PNG is lossless, so the value does not change the
                // output for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)


                fos.flush()

                fos.close()

                // to make immediate visibility of saved image in gallery
                val PATHS = arrayOf(file.toString())
                // Scanning adds the new file to the media store; the completion callback does
                // nothing.
                MediaScannerConnection.scanFile(this@ActivityImagenesEspanol, PATHS, null) { path, uri -> }
                return file.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * onPostExecute runs on the main thread after doInBackground, which returns the saved
         * file, or null when nothing was saved.
         */
        override fun onPostExecute(args: String?) {
            // A non-null path means the file was written.
            Toast.makeText(applicationContext, resources.getString(if (args != null) R.string.saved_successfully else R.string.download_error), Toast.LENGTH_SHORT).show()
            pDialog!!.dismiss()

        }

    }

    /**
     * Follows the same flow as SaveImagePNG, but writes the bitmap as JPEG at quality 100.
     */
    inner class SaveImageJPG(private val context: Context) : AsyncTask<String, String, String>() {

        private var pDialog: ProgressDialog? = null
        var myFileUrl: URL? = null
        var bmImg: Bitmap? = null
        var file: File? = null

        override fun onPreExecute() {
            super.onPreExecute()
            pDialog = ProgressDialog(context)
            pDialog!!.setMessage(resources.getString(R.string.downloading))
            pDialog!!.isIndeterminate = false
            pDialog!!.setCancelable(false)
            pDialog!!.show()
        }

        override fun doInBackground(vararg args: String): String? {
            try {
                val u = args[0]
                myFileUrl = URL(u)

                val conn = myFileUrl!!.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                bmImg = conn.inputStream.use { BitmapFactory.decodeStream(it) }
                conn.disconnect()

            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {


                // get the path of image
                val path = myFileUrl!!.path
                val idStr = path.substring(path.lastIndexOf('/') + 1)

                // set the path for saved image
                val filepath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/" + resources.getString(R.string.saved_folder_name) + "/"
                val dir = File(filepath)
                dir.mkdirs()

                file = File(dir, "Image__$idStr")
                val bitmap = bmImg!!
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                fos.flush()

                fos.close()

                // to make immediate visibility of saved image in gallery
                val PATHS = arrayOf(file.toString())
                MediaScannerConnection.scanFile(this@ActivityImagenesEspanol, PATHS, null) { path, uri -> }
                return file.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        override fun onPostExecute(args: String?) {
            Toast.makeText(applicationContext, resources.getString(if (args != null) R.string.saved_successfully else R.string.download_error), Toast.LENGTH_SHORT).show()
            pDialog!!.dismiss()

        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Downloads the image like the save tasks, but writes a Compartir__ file at JPEG quality 70
     * and then opens a share chooser for it instead of only reporting.
     */
    inner class ShareTask(private val context: Context) : AsyncTask<String, String, String>() {

        private var pDialog: ProgressDialog? = null
        var myFileUrl: URL? = null
        var bmImg: Bitmap? = null
        var file: File? = null
        var image_url: String? = null
        var myFileUrl1: String? = null

        override fun onPreExecute() {
            super.onPreExecute()
            pDialog = ProgressDialog(context)
            pDialog!!.setMessage(resources.getString(R.string.please_wait))
            pDialog!!.isIndeterminate = false
            pDialog!!.setCancelable(false)
            pDialog!!.show()
        }

        override fun doInBackground(vararg args: String): String? {
            try {
                val u = args[0]
                myFileUrl = URL(u)

                val conn = myFileUrl!!.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                bmImg = conn.inputStream.use { BitmapFactory.decodeStream(it) }
                conn.disconnect()

            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {

                // get the path of image
                val path = myFileUrl!!.path
                val idStr = path.substring(path.lastIndexOf('/') + 1)

                val filepath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/" + resources.getString(R.string.saved_folder_name) + "/"
                val dir = File(filepath)
                dir.mkdirs()

                // The Compartir__ prefix keeps this copy apart from a saved Image__ file made from
                // the same source name.
                file = File(dir, "Compartir__$idStr")


                val bitmap = bmImg!!
                val fos = FileOutputStream(file)
                // Quality 70 gives a smaller file than the saved copies.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)

                fos.flush()

                fos.close()

                // to make immediate visibility of saved image in gallery
                val PATHS = arrayOf(file.toString())
                MediaScannerConnection.scanFile(this@ActivityImagenesEspanol, PATHS, null) { path, uri -> }
                return file.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        override fun onPostExecute(args: String?) {
            // Nothing is shared when the image could not be downloaded and written.
            if (args == null) {
                Toast.makeText(applicationContext, resources.getString(R.string.download_error), Toast.LENGTH_SHORT).show()
                pDialog!!.dismiss()
                return
            }

            val sharingIntent = Intent(Intent.ACTION_SEND, Uri.parse("file://" + this.file!!.absolutePath))
            val photoURI: Uri
            // From Android N on, the file is shared as a content URI from the FileProvider whose
            // authority is the package name plus .provider; older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(this@ActivityImagenesEspanol, applicationContext.packageName + ".provider", File(Uri.parse("file://" + file!!.absolutePath).path))
            } else {
                photoURI = Uri.fromFile(file)
            }
            sharingIntent.type = "image/*"
            sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            sharingIntent.setDataAndType(photoURI, "image/*")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Imágenes para compartir")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The read grant lets the receiving app open the content URI.
                sharingIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            this@ActivityImagenesEspanol.startActivity(Intent.createChooser(sharingIntent, "Share via"))

            pDialog!!.dismiss()

        }

    }


    /**
     * Looks up the platform status_bar_height dimension by name and returns its pixel size, or 0
     * when the platform has no such resource.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

}
