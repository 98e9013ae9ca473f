/*
 * Shows one book of the Bible as a tabbed pager of chapters, with an optional grid for picking a
 * chapter and then a verse, and a player for a chapter's audio. onCreate reads the book, chapter
 * count, chapter, verse and colour index from the launching intent. When the intent carries "num",
 * the grid drives the choice and the last pick is restored from the "lastread" preferences;
 * otherwise the pager opens straight on the requested chapter. A chapter's audio is played from an
 * mp3 cached under the app's music folder, and when that file is missing its URL comes from
 * DBAdapter and DownloadFileAsync fetches it before playSong runs. A visible relAudioChapter means
 * no audio is active; hiding it marks playback or a download, and several handlers read that
 * visibility to decide whether to stop the player and the 100 ms refresh loop kept on mHandler.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.adapter.GridAdapter
import com.selveren.labiblia_nuevaapp.adapter.PagerAdapter
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter
import com.selveren.labiblia_nuevaapp.utils.ColorPalette
import com.selveren.labiblia_nuevaapp.utils.SongUtilities
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.MalformedURLException
import java.net.URL

/**
 * Implements OnCompletionListener so onCompletion runs when a chapter's audio ends; playSong also
 * calls onCompletion directly to put the controls back to idle after a load failure.
 */
class ActivityLibros : AppCompatActivity(), MediaPlayer.OnCompletionListener {

    /**
     * One grid reused for two steps: first one cell per chapter, then, after a tap, one cell per
     * verse of that chapter. GridAdapter is only given the cell count.
     */
    private var gridView: GridView? = null
    /**
     * Book id used in every DBAdapter query and as the folder name of the book's cached audio.
     */
    private var idBook = 0
    /**
     * Chapter count from the intent, passed unchanged to every PagerAdapter built here.
     */
    private var numCap = 0
    /**
     * One-based chapter from the intent; pages are zero-based, so the pager is moved to intChapter
     * - 1, e.g. chapter 3 opens page 2.
     */
    private var intChapter = 0
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * Last PagerAdapter built; the text-size dialog assigns it to the pager again to rebuild the
     * pages.
     */
    private var adapter: PagerAdapter? = null
    /**
     * Despite its name a LinearLayout (R.id.size). It becomes visible once a chapter is chosen
     * from the grid, and a tap on it opens the text-size dialog.
     */
    var textView: LinearLayout? = null
    /**
     * Prompt above the grid, switched between the choose-chapter and choose-verse texts and hidden
     * while the pager is shown.
     */
    var msg: TextView? = null
    private var fabChapter: LinearLayout? = null
    private var fabAudio: LinearLayout? = null
    /**
     * fabCloseAudio and fabShareAudio are shown only by playSong, once a cached file exists for
     * the page on screen.
     */
    private var fabCloseAudio: FloatingActionButton? = null
    private var fabShareAudio: FloatingActionButton? = null
    /**
     * Audio entry area. Visible means idle; it is hidden while a download or playback runs, and
     * the back, scroll and chapter handlers check it to know whether to stop the player.
     */
    var relAudioChapter: RelativeLayout? = null
    /**
     * Player panel holding song_name, the two timers, the buttons and seekBarProgress; playSong
     * shows it, and onCompletion or the close button hides it.
     */
    var audioPlayer: LinearLayout? = null
    var song_name: TextView? = null
    var time_elasped: TextView? = null
    var time_total: TextView? = null
    var play_pause_song: ImageView? = null
    var prev_song: ImageView? = null
    var next_song: ImageView? = null
    var seekBarProgress: SeekBar? = null

    private var filePath: String? = null
    /**
     * Created on the main thread when the activity is constructed, so mUpdateTimeTask runs on the
     * UI thread and may write to the views directly.
     */
    private val mHandler = Handler()


    /**
     * A single player reused for every chapter: reset before each new source and on stop, released
     * and set to null only in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Helper whose results become the timer texts, the seek bar progress, and the positions passed
     * to seekTo.
     */
    private var songUtilities: SongUtilities? = null
    /**
     * Verse from the intent, passed to every PagerAdapter built here.
     */
    private var intVerse = 0
    /**
     * Editor on the "lastread" preferences. "position" holds the chapter page index, "posi" the
     * verse index and "num" the grid size from the intent; a later grid launch uses the three to
     * restore the last reading.
     */
    var editor: SharedPreferences.Editor? = null
    /**
     * Index into the dark colour palette; the chosen entry is parsed with Color.parseColor and
     * handed to PagerAdapter.
     */
    private var idDivider = 0


    /**
     * Sets everything up in one pass: reads the intent, picks grid mode or direct mode, attaches
     * the audio and text-size handlers, and adds a page listener that records the current chapter.
     * The intent must carry extras, since they are read with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book)

        val mAdView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)


        //PARA QUE LA PANTALLA SE MANTENGA ACTIVA MIENTRAS LEES LA BIBLIA.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        editor = getSharedPreferences("lastread", MODE_PRIVATE).edit()


        // Palette indexed by idDivider for every PagerAdapter; that entry must be a colour string
        // that Color.parseColor accepts.
        val colorsDark = ColorPalette.getColorsDark(this)

        viewPager = findViewById(R.id.viewpager)
        tabLayout = findViewById(R.id.sliding_tabs)

        fabChapter = findViewById(R.id.fab_chapter)
        fabAudio = findViewById(R.id.fab_audio)
        fabCloseAudio = findViewById(R.id.fab_closeAudio)
        fabShareAudio = findViewById(R.id.fab_shareAudio)
        relAudioChapter = findViewById(R.id.relAudioChapter)
        audioPlayer = findViewById(R.id.audioPlayer)
        song_name = findViewById(R.id.song_name)
        time_elasped = findViewById(R.id.time_elasped)
        time_total = findViewById(R.id.time_total)
        play_pause_song = findViewById(R.id.play_pause_song)
        prev_song = findViewById(R.id.prev_song)
        next_song = findViewById(R.id.next_song)
        seekBarProgress = findViewById(R.id.seekBarProgress)



        // The player exists before any handler can use it, and this activity receives its
        // completion callback.
        mediaPlayer = MediaPlayer()
        songUtilities = SongUtilities()
        mediaPlayer!!.setOnCompletionListener(this)

        textView = findViewById(R.id.size)
        msg = findViewById(R.id.msg)


        // numCaps, chapterBook, verseBook and idDivider read as 0 when absent, which is what
        // Bundle.getInt returns for a missing key.
        val extras = intent.extras
        idBook = extras!!.getInt("idBook")
        numCap = extras.getInt("numCaps")
        intChapter = extras.getInt("chapterBook")
        intVerse = extras.getInt("verseBook")
        idDivider = extras.getInt("idDivider")

        gridView = findViewById(R.id.grid)
        // Grid mode: the launcher asked for a chapter grid of "num" cells, so the grid is shown
        // and every audio control stays hidden until a chapter is open.
        if (intent.hasExtra("num")) {
            if (gridView != null)
                gridView!!.visibility = View.VISIBLE

            if (relAudioChapter != null)
                relAudioChapter!!.visibility = View.GONE
            if (fabCloseAudio != null)
                fabCloseAudio!!.visibility = View.GONE

            if (fabShareAudio != null)
                fabShareAudio!!.visibility = View.GONE

            if (audioPlayer != null)
                audioPlayer!!.visibility = View.GONE
            if (gridView != null)
                gridView!!.adapter = GridAdapter(this, intent.getIntExtra("num", 0))

            // The last reading is restored unless "click" is 1. A stored "num" of -1 means nothing
            // is saved, so the chapter grid stays on screen.
            if (intent.getIntExtra("click", -1) != 1) {
                if (getSharedPreferences("lastread", MODE_PRIVATE).getInt("num", -1) != -1) {
                    val db = DBAdapter(this)
                    db.open()
                    // Verse count of the saved chapter. "position" is the zero-based page, so a
                    // saved 4 queries chapter 5. The grid gets that many cells, although it is
                    // hidden just below and the pager opens directly.
                    val num = db.getCapitulo(
                        idBook,
                        getSharedPreferences("lastread", MODE_PRIVATE).getInt("position", 0) + 1
                    )
                        .count
                    db.close()
                    if (gridView != null)
                        gridView!!.adapter = GridAdapter(this, num)


                    if (textView != null)
                        textView!!.visibility = View.VISIBLE
                    if (msg != null)
                        msg!!.setText(R.string.seleccionar_versiculo)
                    if (msg != null)
                        msg!!.setTextColor(resources.getColor(R.color.boton_capitulo_texto))
                    if (gridView != null)
                        gridView!!.visibility = View.GONE
                    if (msg != null)
                        msg!!.visibility = View.GONE
                    if (relAudioChapter != null)
                        relAudioChapter!!.visibility = View.VISIBLE
                    // The saved chapter index and verse index become the adapter's last two
                    // arguments, the same pair the verse-tap listener writes to lastread.
                    adapter = PagerAdapter(
                        supportFragmentManager,
                        idBook,
                        numCap,
                        intVerse,
                        Color.parseColor(colorsDark[idDivider]),
                        getSharedPreferences("lastread", MODE_PRIVATE).getInt("position", 0),
                        getSharedPreferences("lastread", MODE_PRIVATE).getInt("posi", 0)
                    )
                    if (viewPager != null)
                        viewPager!!.adapter = adapter
                    if (tabLayout != null)
                        tabLayout!!.setupWithViewPager(viewPager)
                    if (viewPager != null)
                        viewPager!!.visibility = View.VISIBLE
                    if (tabLayout != null)
                        tabLayout!!.visibility = View.VISIBLE

                    // Opens the saved chapter page and moves the tab strip's indicator to match
                    // it.
                    if (viewPager != null)
                        viewPager!!.currentItem =
                            getSharedPreferences("lastread", MODE_PRIVATE).getInt("position", 0)
                    if (tabLayout != null)
                        tabLayout!!.getTabAt(
                            getSharedPreferences("lastread", MODE_PRIVATE).getInt(
                                "position",
                                0
                            )
                        )
                    if (tabLayout != null)
                        tabLayout!!.setScrollPosition(
                            getSharedPreferences("lastread", MODE_PRIVATE).getInt(
                                "position",
                                0
                            ), 0f, true
                        )
                }
            }

            // Runs after the restore, so an explicit chapterBook extra decides the page over the
            // saved one; e.g. chapterBook 7 moves to page 6.
            if (intent.hasExtra("chapterBook")) {
                if (viewPager != null)
                    viewPager!!.currentItem = intChapter - 1
            }

            if (fabAudio != null)
                // Plays the chapter of the page on screen, downloading it first when it is not
                // cached.
                fabAudio!!.setOnClickListener {
                    audioVersesProcess()
                }

            if (fabCloseAudio != null)
                // Returns to idle: the entry is shown again and the panel and its buttons are
                // hidden. The refresh loop is removed together with the reset so it stops polling
                // the player.
                fabCloseAudio!!.setOnClickListener {
                    if (relAudioChapter != null)
                        relAudioChapter!!.visibility = View.VISIBLE
                    if (fabCloseAudio != null) {
                        fabCloseAudio!!.visibility = View.GONE
                    }

                    if (fabShareAudio != null) {
                        fabShareAudio!!.visibility = View.GONE
                    }

                    if (audioPlayer != null) {
                        audioPlayer!!.visibility = View.GONE
                    }

                    if (mediaPlayer != null) {
                        mediaPlayer!!.reset()
                        mHandler.removeCallbacks(mUpdateTimeTask)
                    }
                }

            if (fabShareAudio != null)
                fabShareAudio!!.setOnClickListener {

                    // Same cache path that audioVersesProcess and playSong build: music folder,
                    // app name, book id, then the one-based chapter with .mp3. E.g. book 2 on page
                    // 0 gives .../2/1.mp3. Nothing is shared unless that file exists.
                    val dir = File(
                        getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString() + "/"
                                + resources.getString(R.string.app_name) + "/" + idBook
                    )
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val fullPath =
                        File(dir, (viewPager?.currentItem?.plus(1))!!.toString() + ".mp3")
                    if (fullPath.exists()) {
                        shareAudio(
                            extras.getString("nameBook"),
                            (viewPager!!.currentItem + 1),
                            fullPath
                        )
                    }

                }

            if (seekBarProgress != null) {
                seekBarProgress!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {

                    }

                    // Stops the refresh while the thumb is dragged, so the loop does not pull the
                    // bar back to the playing position.
                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        mHandler.removeCallbacks(mUpdateTimeTask)
                    }

                    // On release, the bar value (0 to 100, set in playSong) is turned into a
                    // position by songUtilities. The player jumps there, and only then does the
                    // refresh loop start again.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        mHandler.removeCallbacks(mUpdateTimeTask)
                        val totalDuration: Int = mediaPlayer!!.getDuration()
                        val currentPosition =
                            songUtilities?.progressToTimer(seekBar.getProgress(), totalDuration)

                        //forward or backward to certain seconds
                        mediaPlayer!!.seekTo(currentPosition!!)

                        //update timer progress agian
                        updateProgressBar()
                    }
                })
            }

            if (play_pause_song != null) {
                play_pause_song!!.setOnClickListener {
                    // Toggles on the player's current state and swaps the icon so that it shows
                    // the opposite action.
                    if (mediaPlayer!!.isPlaying()) {
                        if (mediaPlayer != null) {
                            mediaPlayer!!.pause()
                            // Changing button image to play button
                            if (play_pause_song != null) {
                                play_pause_song!!.setImageResource(R.drawable.ic_play)
                            }
                        }
                    } else {
                        // Resume song
                        if (mediaPlayer != null) {
                            mediaPlayer!!.start()
                            // Changing button image to pause button
                            if (play_pause_song != null)
                                play_pause_song!!.setImageResource(R.drawable.ic_pause)
                        }
                    }
                }
            }

            // Jumps five bar steps back from the current progress, e.g. 40 becomes 35, which
            // progressToTimer turns into the target position. The loop is removed first and
            // restarted after, so only one copy is queued.
            if (prev_song != null)
                prev_song!!.setOnClickListener {
                    //get current position
                    mHandler.removeCallbacks(mUpdateTimeTask)
                    val totalDuration: Int = mediaPlayer!!.getDuration()
                    val currentPosition: Int? = songUtilities?.progressToTimer(
                        seekBarProgress?.progress?.minus(5)!!,
                        totalDuration
                    )

                    //forward or backward to certain seconds
                    mediaPlayer!!.seekTo(currentPosition!!)

                    //update timer progress agian
                    updateProgressBar()
                }

            // Mirror of the back button with five steps forward, e.g. progress 40 becomes 45
            // before it is converted and passed to seekTo.
            if (next_song != null)
                next_song!!.setOnClickListener {
                    //get current position
                    mHandler.removeCallbacks(mUpdateTimeTask)
                    val totalDuration: Int = mediaPlayer!!.getDuration()
                    val currentPosition: Int? = songUtilities?.progressToTimer(
                        seekBarProgress?.progress?.plus(5)!!,
                        totalDuration
                    )

                    //forward or backward to certain seconds
                    mediaPlayer!!.seekTo(currentPosition!!)

                    //update timer progress agian
                    updateProgressBar()
                }

            if (gridView != null)
                // First tap on the grid picks a chapter. position is zero-based, so chapter
                // position + 1 is queried and the grid is refilled with one cell per verse; e.g.
                // tapping the first cell counts the verses of chapter 1.
                gridView!!.onItemClickListener =
                    AdapterView.OnItemClickListener { adapterView, view, position, l ->
                        val num: Int

                        val db1 = DBAdapter(this@ActivityLibros)
                        db1.open()
                        num = db1.getCapitulo(idBook, position + 1).count
                        db1.close()
                        if (gridView != null)
                            gridView!!.adapter = GridAdapter(this@ActivityLibros, num)
                        /** AL PULSAR EN EL CAPITULO QUE DESEAS */
                        if (gridView != null)
                            // The chapter listener is replaced, so the next tap on the same grid
                            // is read as a verse and not as another chapter.
                            gridView!!.onItemClickListener = null

                        /**LUEGO DE SELECCIONAR VERSICULO */
                        if (gridView != null)
                            gridView!!.onItemClickListener =
                                AdapterView.OnItemClickListener { adapterView1, view1, position1, l1 ->
                                    editor?.putInt("position", position)
                                    editor?.putInt("posi", position1)
                                    editor?.putInt("num", intent.getIntExtra("num", -1))
                                    editor?.apply()

                                    if (gridView != null)
                                        gridView!!.visibility = View.GONE
                                    if (msg != null)
                                        msg!!.visibility = View.GONE
                                    if (relAudioChapter != null)
                                        relAudioChapter!!.visibility = View.VISIBLE
                                    // Opens the chosen chapter with the verse passed along.
                                    // Tapping the third chapter (position 2) and then the tenth
                                    // verse (position1 9) builds the adapter with 2 and 9 and
                                    // shows page 2.
                                    adapter = PagerAdapter(
                                        supportFragmentManager,
                                        idBook,
                                        numCap,
                                        intVerse,
                                        Color.parseColor(colorsDark[idDivider]),
                                        position,
                                        position1
                                    )
                                    if (viewPager != null)
                                        viewPager!!.adapter = adapter
                                    if (tabLayout != null)
                                        tabLayout!!.setupWithViewPager(viewPager)
                                    if (viewPager != null)
                                        viewPager!!.visibility = View.VISIBLE
                                    if (tabLayout != null)
                                        tabLayout!!.visibility = View.VISIBLE
                                    if (viewPager != null)
                                        viewPager!!.currentItem = position
                                    if (tabLayout != null)
                                        tabLayout!!.getTabAt(position)
                                    if (tabLayout != null)
                                        tabLayout!!.setScrollPosition(position, 0f, true)
                                    Log.d("ActivityLibros", "" + position1 + position + "2")
                                }


                        // Verse step: the text-size control appears and the prompt changes to ask
                        // for a verse.
                        if (textView != null)
                            textView!!.visibility = View.VISIBLE
                        if (msg != null)
                            msg!!.setText(R.string.seleccionar_versiculo)
                        if (msg != null)
                            msg!!.setTextColor(resources.getColor(R.color.boton_capitulo_texto))
                    }

            if (fabChapter != null)
                // Goes back to choosing: the pager and tabs are hidden and the prompt shown, and
                // what follows depends on whether the intent has a grid size.
                fabChapter!!.setOnClickListener {
                    if (viewPager != null)
                        viewPager!!.visibility = View.GONE
                    if (tabLayout != null)
                        tabLayout!!.visibility = View.GONE
                    if (msg != null)
                        msg!!.visibility = View.VISIBLE
                    if (msg != null)
                        msg!!.setText(R.string.seleccionar_capitulo)

                    // Rebuilds the same chapter-then-verse sequence as the first grid listener,
                    // except that these taps do not write to lastread themselves.
                    if (intent.hasExtra("num")) {
                        if (gridView != null)
                            gridView!!.visibility = View.VISIBLE
                        if (fabCloseAudio != null)
                            fabCloseAudio!!.visibility = View.GONE
                        if (fabShareAudio != null)
                            fabShareAudio!!.visibility = View.GONE
                        if (relAudioChapter != null)
                            relAudioChapter!!.visibility = View.GONE

                        if (audioPlayer != null)
                            audioPlayer!!.visibility = View.GONE

                        if (gridView != null)
                            gridView!!.adapter =
                                GridAdapter(this@ActivityLibros, intent.getIntExtra("num", 0))
                        if (gridView != null)
                            gridView!!.onItemClickListener =
                                AdapterView.OnItemClickListener { adapterView1, view1, position1, l1 ->
                                    val db1 = DBAdapter(this@ActivityLibros)
                                    db1.open()
                                    // position1 is the zero-based chapter, so chapter position1 +
                                    // 1 is counted to size the verse grid.
                                    val num = db1.getCapitulo(idBook, position1 + 1).count
                                    db1.close()
                                    if (gridView != null)
                                        gridView!!.adapter = GridAdapter(this@ActivityLibros, num)
                                    if (gridView != null)
                                        gridView!!.onItemClickListener =
                                            AdapterView.OnItemClickListener { adapterView11, view11, position11, l11 ->
                                                if (gridView != null)
                                                    gridView!!.visibility = View.GONE
                                                if (msg != null)
                                                    msg!!.visibility = View.GONE
                                                if (relAudioChapter != null)
                                                    relAudioChapter!!.visibility = View.VISIBLE

                                                // position1 picks the page and position11 the verse
                                                // passed to the adapter.
                                                adapter = PagerAdapter(
                                                    supportFragmentManager,
                                                    idBook,
                                                    numCap,
                                                    intVerse,
                                                    Color.parseColor(colorsDark[idDivider]),
                                                    position1,
                                                    position11
                                                )
                                                if (viewPager != null)
                                                    viewPager!!.adapter = adapter
                                                if (tabLayout != null)
                                                    tabLayout!!.setupWithViewPager(viewPager)
                                                if (viewPager != null)
                                                    viewPager!!.visibility = View.VISIBLE
                                                if (tabLayout != null)
                                                    tabLayout!!.visibility = View.VISIBLE
                                                if (viewPager != null)
                                                    viewPager!!.currentItem = position1
                                                if (tabLayout != null)
                                                    tabLayout!!.getTabAt(position1)
                                                if (tabLayout != null)
                                                    tabLayout!!.setScrollPosition(position1, 0f, true)

                                            }
                                    if (textView != null)
                                        textView!!.visibility = View.VISIBLE
                                    if (msg != null)
                                        msg!!.setText(R.string.seleccionar_versiculo)
                                    if (msg != null)
                                        msg!!.setTextColor(resources.getColor(R.color.boton_capitulo_texto))
                                }
                    } else {
                        if (gridView != null)
                            gridView!!.visibility = View.GONE
                        if (relAudioChapter != null)
                            relAudioChapter!!.visibility = View.VISIBLE
                        if (viewPager != null)
                            viewPager!!.visibility = View.VISIBLE
                        if (tabLayout != null)
                            tabLayout!!.visibility = View.VISIBLE
                        if (msg != null)
                            msg!!.visibility = View.GONE

                        // Without a grid size, the pager is rebuilt on the intent's chapter with
                        // -1 for the chapter and verse arguments, the same values direct mode
                        // uses.
                        adapter = PagerAdapter(
                            supportFragmentManager,
                            idBook,
                            numCap,
                            intVerse,
                            Color.parseColor(colorsDark[idDivider]),
                            -1,
                            -1
                        )
                        if (viewPager != null)
                            viewPager!!.adapter = adapter
                        if (viewPager != null)
                            viewPager!!.currentItem = intChapter - 1
                        if (tabLayout != null)
                            tabLayout!!.setupWithViewPager(viewPager)

                    }
                    Log.d("ActivityLibros", "-----CERRAR AL SELECCIONAR CAPITULO: ")
                    // In the grid branch relAudioChapter was just hidden, so this block runs: it
                    // shows the entry again, hides the player and stops any audio. In the other
                    // branch it was just made visible, so a playing chapter keeps going.
                    if (relAudioChapter == null || relAudioChapter!!.visibility != View.VISIBLE) {
                        if (relAudioChapter != null)
                            relAudioChapter!!.visibility = View.VISIBLE

                        if (fabCloseAudio != null)
                            fabCloseAudio!!.visibility = View.GONE
                        if (fabShareAudio != null)
                            fabShareAudio!!.visibility = View.GONE
                        if (audioPlayer != null)
                            audioPlayer!!.visibility = View.GONE
                        if (mediaPlayer != null) {
                            mediaPlayer!!.reset()
                            mHandler.removeCallbacks(mUpdateTimeTask)
                        }
                    }

                }


        } else {
            // Direct mode: the same audio handlers are attached, the chapter button closes the
            // screen, and the pager opens on the intent's chapter with no grid step.
            if (fabAudio != null)
                fabAudio!!.setOnClickListener {
                    audioVersesProcess()

                }

            if (fabCloseAudio != null)
                fabCloseAudio!!.setOnClickListener {
                    if (relAudioChapter != null)
                        relAudioChapter!!.visibility = View.VISIBLE
                    if (fabCloseAudio != null) {
                        fabCloseAudio!!.visibility = View.GONE
                    }

                    if (fabShareAudio != null) {
                        fabShareAudio!!.visibility = View.GONE
                    }

                    if (audioPlayer != null) {
                        audioPlayer!!.visibility = View.GONE
                    }

                    if (mediaPlayer != null) {
                        mediaPlayer!!.reset()
                        mHandler.removeCallbacks(mUpdateTimeTask)
                    }

                }

            if (fabShareAudio != null)
                fabShareAudio!!.setOnClickListener {

                    val dir = File(
                        getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString() + "/"
                                + resources.getString(R.string.app_name) + "/" + idBook
                    )
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val fullPath =
                        File(dir, (viewPager?.currentItem?.plus(1))!!.toString() + ".mp3")
                    if (fullPath.exists()) {
                        shareAudio(
                            extras.getString("nameBook"),
                            (viewPager!!.currentItem + 1),
                            fullPath
                        )
                    }

                }

            if (seekBarProgress != null) {
                seekBarProgress!!.setOnSeekBarChangeListener(
                    object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar,
                            progress: Int,
                            fromUser: Boolean
                        ) {

                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {
                            mHandler.removeCallbacks(mUpdateTimeTask)
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                            mHandler.removeCallbacks(mUpdateTimeTask)
                            val totalDuration: Int = mediaPlayer!!.getDuration()
                            val currentPosition = songUtilities?.progressToTimer(
                                seekBar.getProgress(),
                                totalDuration
                            )

                            //forward or backward to certain seconds
                            mediaPlayer!!.seekTo(currentPosition!!)

                            //update timer progress agian
                            updateProgressBar()
                        }
                    })
            }

            if (play_pause_song != null) {
                play_pause_song!!.setOnClickListener {
                    if (mediaPlayer!!.isPlaying()) {
                        if (mediaPlayer != null) {
                            mediaPlayer!!.pause()
                            // Changing button image to play button
                            if (play_pause_song != null) {
                                play_pause_song!!.setImageResource(R.drawable.ic_play)
                            }
                        }
                    } else {
                        // Resume song
                        if (mediaPlayer != null) {
                            mediaPlayer!!.start()
                            // Changing button image to pause button
                            if (play_pause_song != null)
                                play_pause_song!!.setImageResource(R.drawable.ic_pause)
                        }
                    }
                }
            }

            if (prev_song != null)
                prev_song!!.setOnClickListener {
                    //get current position
                    mHandler.removeCallbacks(mUpdateTimeTask)
                    val totalDuration: Int = mediaPlayer!!.getDuration()
                    val currentPosition: Int? = songUtilities?.progressToTimer(
                        seekBarProgress?.progress?.minus(5)!!,
                        totalDuration
                    )

                    //forward or backward to certain seconds
                    mediaPlayer!!.seekTo(currentPosition!!)

                    //update timer progress agian
                    updateProgressBar()
                }

            if (next_song != null)
                next_song!!.setOnClickListener {
                    //get current position
                    mHandler.removeCallbacks(mUpdateTimeTask)
                    val totalDuration = mediaPlayer!!.getDuration()
                    val currentPosition: Int? = songUtilities?.progressToTimer(
                        seekBarProgress?.progress?.plus(5)!!,
                        totalDuration
                    )


                    //forward or backward to certain seconds
                    mediaPlayer!!.seekTo(currentPosition!!)

                    //update timer progress agian
                    updateProgressBar()
                }


            if (fabChapter != null)
                fabChapter!!.setOnClickListener {
                    // Here the chapter button just finishes, returning to the screen that launched
                    // this one.
                    finish()
                }

            if (gridView != null)
                gridView!!.visibility = View.GONE

            if (relAudioChapter != null)
                relAudioChapter!!.visibility = View.VISIBLE

            if (viewPager != null)
                viewPager!!.visibility = View.VISIBLE

            if (tabLayout != null)
                tabLayout!!.visibility = View.VISIBLE

            if (msg != null)
                msg!!.visibility = View.GONE

            // -1 for the chapter and verse arguments is what the adapter gets when there is no
            // grid pick to pass along.
            adapter = PagerAdapter(
                supportFragmentManager,
                idBook,
                numCap,
                intVerse,
                Color.parseColor(colorsDark[idDivider]),
                -1,
                -1
            )


            if (viewPager != null)
                viewPager!!.adapter = adapter
            if (viewPager != null)
                // Page index is intChapter - 1, so chapterBook 1 opens page 0. Here the page is
                // set before the tabs are attached.
                viewPager!!.currentItem = intChapter - 1
            if (tabLayout != null)
                tabLayout!!.setupWithViewPager(viewPager)


        }

        ColorPalette.getColors(this)

        if (textView != null)
            // The dialog's seek bar edits the text size kept under "size" in the "app"
            // preferences. It starts at 19 when nothing has been saved.
            textView!!.setOnClickListener {

                val dialog: AlertDialog
                val builder = AlertDialog.Builder(this@ActivityLibros)
                val inflater = getLayoutInflater()
                val dialogLayout = inflater.inflate(R.layout.dialog_texto_size, null)
                builder.setView(dialogLayout)

                val seekBar = dialogLayout.findViewById<SeekBar>(R.id.seekbar)
                seekBar.setProgress(
                    getSharedPreferences("app", MODE_PRIVATE).getInt(
                        "size",
                        19
                    )
                )
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    // The size is saved only when the thumb is released, and then the pages are
                    // rebuilt from the same adapter.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        getSharedPreferences("app", MODE_PRIVATE).edit().putInt(
                            "size",
                            seekBar.getProgress()
                        ).apply()
                        // Assigning an adapter sends the pager back to its first page, so the
                        // selected tab index is read before the reassignment and restored after
                        // it.
                        val pos: Int?
                        pos = if (tabLayout != null) {
                            tabLayout!!.getSelectedTabPosition()
                        } else {
                            null
                        }
                        if (viewPager != null)
                            viewPager!!.adapter = adapter
                        if (viewPager != null)
                            viewPager!!.setCurrentItem(pos!!)
                    }
                })
                dialog = builder.create()
                dialog.show()

            }

        // The status bar takes the app's gradient colour through the helper below.
        setStatusBarColor(resources.getColor(R.color.degradado2))

        val back = findViewById<ImageView>(R.id.arrow_back)
        val tvtitulo = findViewById<TextView>(R.id.topLabel)

        tvtitulo.setText(extras.getString("nameBook"))
        // Opens the book menu screen without finishing this one. It then stops audio if the entry
        // had been hidden by a playback or a download.
        back.setOnClickListener {
            startActivity(Intent(this, ActivityMenuLibro::class.java))
            Log.d("ActivityLibros", "---BOTON REGRESAR -----: ")
            if (!(relAudioChapter != null && (relAudioChapter!!.visibility == View.VISIBLE))) {
                if (relAudioChapter != null)
                    relAudioChapter!!.visibility = View.VISIBLE

                if (fabCloseAudio != null)
                    fabCloseAudio!!.visibility = View.GONE
                if (fabShareAudio != null)
                    fabShareAudio!!.visibility = View.GONE
                if (audioPlayer != null)
                    audioPlayer!!.visibility = View.GONE
                if (mediaPlayer != null) {
                    mediaPlayer!!.reset()
                    mHandler.removeCallbacks(mUpdateTimeTask)
                }
            }
        }

        if (viewPager != null)
            viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    Log.d("ActivityLibros", "onPageScrolled: ")
                    // Any scroll stops audio that had been started, because playSong took its file
                    // from the page that was on screen when it ran.
                    if (!(relAudioChapter != null && (relAudioChapter!!.visibility == View.VISIBLE))) {
                        if (relAudioChapter != null)
                            relAudioChapter!!.visibility = View.VISIBLE

                        if (fabCloseAudio != null)
                            fabCloseAudio!!.visibility = View.GONE
                        if (fabShareAudio != null)
                            fabShareAudio!!.visibility = View.GONE
                        if (audioPlayer != null)
                            audioPlayer!!.visibility = View.GONE
                        if (mediaPlayer != null) {
                            mediaPlayer!!.reset()
                            mHandler.removeCallbacks(mUpdateTimeTask)
                        }
                    }
                }

                // Records the page as the last-read chapter; "posi" is left as it was. In direct
                // mode the intent has no "num", so -1 is written, and the next grid launch then
                // skips the restore.
                override fun onPageSelected(position: Int) {
                    editor?.putInt("position", position)
                    editor?.putInt("num", intent.getIntExtra("num", -1))
                    editor?.apply()
                }
            })


    }

    /**
     * Plays the current page's chapter from the cache, or fetches it first. Below Android 8.0 the
     * permissions are checked first, and when one is missing this call only requests them, so
     * nothing plays on this tap. From 8.0 on that step is skipped and the rest runs the same way.
     */
    fun audioVersesProcess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!checkIfAlreadyhavePermission()) {
                requestForSpecificPermission()
            } else {
                // Cache path for the page on screen: book 5 with the third tab selected gives the
                // music folder, then the app name, then 5/3.mp3.
                val dir = File(
                    getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.absolutePath + "/"
                            + resources.getString(R.string.app_name) + "/" + idBook
                )
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val fullPath =
                    File(dir, (viewPager?.currentItem?.plus(1))!!.toString() + ".mp3")
                // A cached file plays at once. The entry is hidden first so that the other
                // handlers see audio as active.
                if (fullPath.exists()) {

                    if (relAudioChapter != null)
                        relAudioChapter!!.visibility = View.GONE
                    filePath = fullPath.absolutePath
                    playSong()

                } else {
                    val db = DBAdapter(this)
                    db.open()
                    // The audio row for this book and chapter supplies the download URL. A missing
                    // row gives a null path; that fails while the URL is built inside the task,
                    // and playSong then finds no file.
                    val audio = db.getAudio(idBook.toLong(), viewPager!!.currentItem + 1)
                    db.close()

                    // The entry is hidden before the download starts. If no file arrives, playSong
                    // shows it again.
                    if (isNetworkAvailable(this)) {

                        if (relAudioChapter != null)
                            relAudioChapter!!.visibility = View.GONE
                        val downloadFileAsync = DownloadFileAsync()
                        downloadFileAsync.execute(
                            audio?.path,
                            (viewPager?.currentItem?.plus(1))!!.toString() + ".mp3"
                        )
                    } else {
                        // Offline and not cached: the user is only told the audio must be
                        // downloaded first, and the controls stay idle.
                        Toast.makeText(
                            this,
                            "Primero necesitamos descargar \uD83D\uDCE5 el audio \uD83D\uDD0A, para escuchar luego sin internet.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        } else {
            val dir = File(
                getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.absolutePath + "/"
                        + resources.getString(R.string.app_name) + "/" + idBook
            )
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val fullPath =
                File(dir, (viewPager?.currentItem?.plus(1))!!.toString() + ".mp3")
            if (fullPath.exists()) {

                if (relAudioChapter != null)
                    relAudioChapter!!.visibility = View.GONE
                filePath = fullPath.absolutePath
                playSong()

            } else {
                val db = DBAdapter(this)
                db.open()
                val audio =
                    db.getAudio(idBook.toLong(), viewPager!!.currentItem + 1)
                db.close()

                if (isNetworkAvailable(this)) {

                    if (relAudioChapter != null)
                        relAudioChapter!!.visibility = View.GONE
                    val downloadFileAsync = DownloadFileAsync()
                    downloadFileAsync.execute(
                        audio?.path,
                        (viewPager?.currentItem?.plus(1))!!.toString() + ".mp3"
                    )
                } else {
                    Toast.makeText(
                        this,
                        "Primero necesitamos descargar \uD83D\uDCE5 el audio \uD83D\uDD0A, para escuchar luego sin internet.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The toolbar home item closes the screen; any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so this screen is not closed: the book menu is started on top of it.
     * Audio is then stopped in the same way as with the back arrow.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ActivityMenuLibro::class.java))
        Log.d("ActivityLibros", "---BOTON REGRESAR -----: ")
        if (!(relAudioChapter != null && (relAudioChapter!!.visibility == View.VISIBLE))) {
            if (relAudioChapter != null)
                relAudioChapter!!.visibility = View.VISIBLE

            if (fabCloseAudio != null)
                fabCloseAudio!!.visibility = View.GONE
            if (fabShareAudio != null)
                fabShareAudio!!.visibility = View.GONE
            if (audioPlayer != null)
                audioPlayer!!.visibility = View.GONE
            if (mediaPlayer != null) {
                mediaPlayer!!.reset()
                mHandler.removeCallbacks(mUpdateTimeTask)
            }
        }
    }


    /**
     * The window must draw the system bar backgrounds for a statusBarColor value to take effect,
     * so the flag is added first.
     */
    fun setStatusBarColor(statusBarColor: Int) {

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = statusBarColor
    }

    /**
     * Returns true as soon as any network reports CONNECTED, and false when none does or the list
     * is empty. It does not check that the audio host can be reached.
     */
    fun isNetworkAvailable(activity: AppCompatActivity): Boolean {
        val connectivityManager =
            activity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        for (networkInfo in connectivityManager.allNetworkInfo) {
            if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }

        return false
    }

    /**
     * Frees the native player and stops the refresh loop. A download that finishes later checks
     * isDestroyed, so it never reaches the player set to null here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mHandler.removeCallbacks(mUpdateTimeTask)
            mediaPlayer = null
        }
    }

    // METODOS DEL MEDIA PLAYER
    override fun onCompletion(mp: MediaPlayer) {
        // Also the error path of playSong. It resets the player, stops the loop and returns every
        // audio control to idle, and it uses the views with !!, so onCreate must have found them
        // all.
        mp.reset()
        mHandler.removeCallbacks(mUpdateTimeTask)
        relAudioChapter!!.visibility = View.VISIBLE
        fabCloseAudio!!.visibility = View.GONE
        fabShareAudio!!.visibility = View.GONE
        audioPlayer!!.visibility = View.GONE
    }


    //Metodo para reproducir la musica mp3 en el dispositivo
    fun playSong() {
        // Builds the path again from the page on screen instead of reading filePath, so it plays
        // whatever chapter is showing. With no file it only shows the entry again, which is how a
        // failed download ends.
        val dir = File(
            getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.absolutePath + "/"
                    + resources.getString(R.string.app_name) + "/" + idBook
        )
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val fullPath =
            File(
                dir,
                (viewPager!!.currentItem + 1).toString() + ".mp3"
            )
        if (fullPath.exists()) {
            fabCloseAudio!!.visibility = View.VISIBLE
            fabShareAudio!!.visibility = View.VISIBLE
            audioPlayer!!.visibility = View.VISIBLE

            // Play song
            try {
                // reset returns the player to its idle state, so setDataSource is allowed even
                // after an earlier chapter. prepare is synchronous and reads the local file on the
                // main thread before start.
                mediaPlayer!!.reset()
                mediaPlayer!!.setDataSource(fullPath.absolutePath)
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
                // Displaying Song title
                song_name!!.text = ""

                // Changing Button Image to pause image
                play_pause_song!!.setImageResource(R.drawable.ic_pause)

                // set Progress bar values
                seekBarProgress!!.progress = 0
                // Max 100 makes the bar a percentage, which the seek release and the five-step
                // buttons rely on.
                seekBarProgress!!.max = 100

                // Updating progress bar
                updateProgressBar()
            } catch (e: IllegalArgumentException) {
                // Any failure to load or start the file is handled as the end of the track, which
                // puts the controls back to idle.
                e.printStackTrace()
                onCompletion(mediaPlayer!!)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                onCompletion(mediaPlayer!!)
            } catch (e: IOException) {
                e.printStackTrace()
                onCompletion(mediaPlayer!!)
            }
        } else {
            relAudioChapter!!.visibility = View.VISIBLE
        }
    }

    /**
     * Update timer on seekbar
     */
    fun updateProgressBar() {
        // The first refresh comes 100 ms later and the task then reposts itself. Callers remove it
        // before calling here, so two loops do not run at once.
        mHandler.postDelayed(mUpdateTimeTask, 100)
    }

    /**
     * Refreshes the timers and the seek bar every 100 ms
     */
    private val mUpdateTimeTask: Runnable = object : Runnable {
        // Each tick reads the duration and the position, shows both as timer text, and sets the
        // bar to songUtilities' percentage of position over duration.
        override fun run() {
            val totalDuration: Long = mediaPlayer!!.getDuration().toLong()
            val currentDuration: Long = mediaPlayer!!.getCurrentPosition().toLong()

            // Displaying Total Duration time
            time_total!!.text = "" + songUtilities?.milliSecondsToTimer(totalDuration)
            // Displaying time completed playing
            time_elasped!!.text = "" + songUtilities?.milliSecondsToTimer(currentDuration)

            // Updating progress bar
            val progress: Int? = songUtilities?.getProgressPercentage(
                currentDuration,
                totalDuration
            )

            // After this the task posts itself again, so the loop ends only through
            // removeCallbacks.
            seekBarProgress!!.progress = progress!!

            // Running this thread after 100 milliseconds
            mHandler.postDelayed(this, 100)


        }
    }

    /**
     * All three must be granted for playback to go ahead. INTERNET is a normal permission granted
     * at install, so in practice the two storage permissions decide.
     */
    private fun checkIfAlreadyhavePermission(): Boolean {
        val resultINTERNET = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.INTERNET
        )
        val resultWRITE = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val resultREAD = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return (resultINTERNET == PackageManager.PERMISSION_GRANTED
                && resultWRITE == PackageManager.PERMISSION_GRANTED
                && resultREAD == PackageManager.PERMISSION_GRANTED
                )
    }

    /**
     * Asks for all three at once. Any that are already granted come back granted without a prompt.
     */
    private fun requestForSpecificPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), 101
        )
    }

    /**
     * Downloads one chapter's mp3 off the main thread behind a blocking dialog, then hands over to
     * playSong. aurl[0] is the URL and aurl[1] the file name inside the book's folder.
     */
    inner class DownloadFileAsync : AsyncTask<String, String, String?>() {
        var progressDialog = ProgressDialog(this@ActivityLibros)

        override fun onPreExecute() {
            super.onPreExecute()

            progressDialog.setMessage("\uD83D\uDD0A Preparando Audio para volver a escuchar sin internet...")
            progressDialog.setCancelable(false)
            // Not cancelable, so the user cannot switch pages during the download, and playSong's
            // page-based name matches the file just written.
            progressDialog.show()

        }

        /**
         * Every failure is caught and logged here and null is always returned, so onPostExecute
         * runs in the same way on success and failure. playSong's existence check is what tells
         * the two apart.
         */
        override fun doInBackground(vararg aurl: String?): String? {
            try {
                val dir = File(
                    getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.absolutePath + "/"
                            + this@ActivityLibros.resources.getString(R.string.app_name)
                            + "/" + idBook
                )
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                // The target file is created only once the stream opens, and a download cut off
                // midway is removed, so a later existence check never takes a part for the whole.
                val file = File(dir, aurl[1])
                val url = URL(aurl[0])
                Log.e("encode url", aurl[0]!!)
                Log.e("encode path", aurl[1]!!)

                val urlStream = url.openStream()
                val readers: InputStream = BufferedInputStream(urlStream)

                val output: OutputStream = FileOutputStream(file)
                try {
                    // Copies in 1 KB chunks until read returns -1 at end of stream; i only counts
                    // chunks for the log.
                    val buffer = ByteArray(1024)
                    var i = 0L
                    var read = readers.read(buffer)

                    while (read != -1) {
                        i++
                        Log.e("while", "A$i")

                        output.write(buffer, 0, read)
                        read = readers.read(buffer)
                    }

                    output.flush()
                } catch (e: IOException) {
                    file.delete()
                    throw e
                } finally {
                    // Both streams are closed whether the copy finished or failed, the output
                    // first and then the input.
                    output.close()
                    readers.close()
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onProgressUpdate(vararg progress: String?) {
            progressDialog.setMessage("Audio listo " + progress[0]?.toInt().toString() + "%")
        }

        override fun onPostExecute(unused: String?) {
            // Once the screen is gone its dialog and player are gone too; the file stays for the
            // next visit.
            if (isDestroyed) return
            // The dialog is dismissed only after the background work ends, and then playback
            // starts from the file just written.
            progressDialog.dismiss()

            playSong()

        }
    }

    companion object {
        private const val TAG = "ActivityLibros"
    }

    /**
     * Sends the chapter mp3 with a text made of the book name, chapter number and a store link
     * built from the package name. From Android 7.0 the file goes out as a FileProvider content
     * URI with the authority packageName.provider, because file URIs cannot leave the app there;
     * earlier versions use a plain file URI.
     */
    private fun shareAudio(nameBook: String?, pos: Int, fullPath: File) {
        //Creacion del Intent
        val share = Intent(Intent.ACTION_SEND, Uri.parse("file://" + fullPath.absolutePath))

        // Turns the path into a file URI and back, so f names the same file as fullPath.
        val myFile = Uri.parse("file://" + fullPath.absolutePath)
        val f = File(myFile.path)
        val uri: Uri
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", f)
        } else {
            Uri.fromFile(fullPath)
        }

        val stringParts = (nameBook + " : " + pos + " " + "https://play.google.com/store/apps/details?id="
                + packageName)
        //Tipo del contenido a compartir por el Intent
        share.type = "text/plain"
        //Incluimos el audio a compartir
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.setDataAndType(uri, "*/*")
        //incluimos el texto a compartir
        share.putExtra(Intent.EXTRA_TEXT, stringParts)

        //Concedemos permiso de lectura al Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any earlier flags. The read grant lets the receiving app open the
            // content URI.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        //creation and invocation of the search ChooserIntent
        startActivity(Intent.createChooser(share, "Share via"))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
