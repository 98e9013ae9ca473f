/*
 * Lets the user pick verses from one chapter and one of 25 background pictures, draws them into a
 * fixed 960x720 image, shows that image as a preview and hands it to the system share chooser.
 * onCreate reads the book, chapter and verse from the intent, restores any saved selection, loads
 * the chapter's verses into the list and builds the first preview. All state is shared through
 * fields: booleans holds one flag per verse, selected holds the background number, and finalString
 * and verseNumberText are rebuilt before each layout. Tapping a background button rebuilds the
 * preview, and the public getBooleans and refreshShareImage let outside code read the selection
 * and redraw. The floating button renders the last built layout again and shares it, choosing a
 * FileProvider or public-storage path by API level.
 */
package com.normenia.biblia1960.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.normenia.biblia1960.R;
import com.normenia.biblia1960.adapters.ShareVerseImageAdapter;
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter;
import com.selveren.labiblia_nuevaapp.model.Book;
import com.selveren.labiblia_nuevaapp.model.Verse;
import com.selveren.labiblia_nuevaapp.utils.SharedPreference;
import com.melnykov.fab.FloatingActionButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class ActivityShareVerseImage extends AppCompatActivity {

    /**
     * Off-screen view tree built by buildShareImage; the share button renders this same object, so
     * what is shared is always the most recently built layout.
     */
    private FrameLayout frameLayoutFinal;
    private Toolbar toolbar;
    private ShareVerseImageAdapter shareVerseImageAdapter;
    private ArrayList<Verse> verseArrayList;
    private ListView scroll;
    private ImageView imageHeader;
    private int idBook;
    private int idChapter;
    private int idVerse;
    /**
     * One flag per verse of the chapter; index i stands for verse i + 1. It is saved in
     * onSaveInstanceState and restored in initOnclicks.
     */
    private boolean[] booleans;
    private TextView textViewVerses, textViewVerseNumber;
    private View.OnClickListener onClickShareImage = new onClickShareImage();
    private AdView AdsCompartir;
    /**
     * Background number, 1 to 25, used to form the resource name "drawable/shareN"; 0 means
     * nothing chosen yet and is replaced with 1 in initOnclicks.
     */
    private int selected;
    /**
     * Selected verse texts joined by spaces, rebuilt by buildSelectedVerseText; empty means no
     * verse is selected.
     */
    private String finalString = "";
    /**
     * Reference line such as book name, chapter and verse list, drawn under the verse text when
     * the direction setting is on.
     */
    private String verseNumberText = "";
    private int savedIndex;
    private FloatingActionButton fab;
    private FrameLayout toolbarContainer;
    private Window window;
    private int selectedImage = R.drawable.compartir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_verse_image);

        //ads//
        AdsCompartir = findViewById(R.id.adscompartir);
        AdRequest adRequest = new AdRequest.Builder().build();

        AdsCompartir.loadAd(adRequest);

        // toolbarContainer is looked up only when the isLand resource is true; buildShareImage
        // touches it under the same test, so elsewhere it stays null.
        if (getResources().getBoolean(R.bool.isLand)) {
            toolbarContainer = findViewById(R.id.toolbarContainer);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        scroll = findViewById(R.id.scroll);
        imageHeader = findViewById(R.id.imageHeader);
        fab = findViewById(R.id.fab);

        // Order matters: the ids must be read before the verses are queried, and initOnclicks must
        // restore booleans before getDataFromDB, which allocates a new array only when none was
        // restored.
        getIntentData();
        initOnclicks(savedInstanceState);
        getDataFromDB();
        addBookNameInList();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both keys are read back in initOnclicks on recreation.
        outState.putInt("selected", selected);
        outState.putBooleanArray("currentVerses", booleans);

    }


    /**
     * Writes the bitmap to files/images/share_image.jpg in app-private storage, replacing the
     * previous file, then shares a content URI from FileProvider. The authority is the package
     * name plus ".provider", so the provider must be declared with that authority and a path
     * covering this folder, or getUriForFile throws. If the write fails the error is printed and
     * no chooser appears.
     */
    private void shareImageHigherVersion(Bitmap bitmap) {

        File imagePath = new File(this.getFilesDir(), "images");
        File newFile = new File(imagePath, "share_image.jpg");
        Uri contentUri;


        // mkdirs creates the images folder on first use; without it the FileOutputStream would
        // fail with FileNotFoundException.
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }


        try {
            FileOutputStream stream = new FileOutputStream(newFile);
            // Quality 100 is the highest JPEG quality; the size comes from the bitmap, 960x720.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();

            contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", newFile);
            grantUriPermission(getPackageName(), contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, "");

            share.putExtra(Intent.EXTRA_TEXT, "");

            share.putExtra(Intent.EXTRA_STREAM, contentUri);
            // These flags on the intent let the app picked in the chooser open the content URI,
            // which is not readable from outside the app otherwise.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            share.setType("image/*");
            startActivity(Intent.createChooser(share, getString(R.string.Action_Share)));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Wires all 25 background buttons to one shared listener, then restores the saved selection.
     */
    private void initOnclicks(Bundle savedInstanceState) {


        findViewById(R.id.share1).setOnClickListener(onClickShareImage);
        findViewById(R.id.share2).setOnClickListener(onClickShareImage);
        findViewById(R.id.share3).setOnClickListener(onClickShareImage);
        findViewById(R.id.share4).setOnClickListener(onClickShareImage);
        findViewById(R.id.share5).setOnClickListener(onClickShareImage);
        findViewById(R.id.share6).setOnClickListener(onClickShareImage);
        findViewById(R.id.share7).setOnClickListener(onClickShareImage);
        findViewById(R.id.share8).setOnClickListener(onClickShareImage);
        findViewById(R.id.share9).setOnClickListener(onClickShareImage);
        findViewById(R.id.share10).setOnClickListener(onClickShareImage);
        findViewById(R.id.share11).setOnClickListener(onClickShareImage);
        findViewById(R.id.share12).setOnClickListener(onClickShareImage);
        findViewById(R.id.share13).setOnClickListener(onClickShareImage);
        findViewById(R.id.share14).setOnClickListener(onClickShareImage);
        findViewById(R.id.share15).setOnClickListener(onClickShareImage);
        findViewById(R.id.share16).setOnClickListener(onClickShareImage);
        findViewById(R.id.share17).setOnClickListener(onClickShareImage);
        findViewById(R.id.share18).setOnClickListener(onClickShareImage);
        findViewById(R.id.share19).setOnClickListener(onClickShareImage);
        findViewById(R.id.share20).setOnClickListener(onClickShareImage);
        findViewById(R.id.share21).setOnClickListener(onClickShareImage);
        findViewById(R.id.share22).setOnClickListener(onClickShareImage);
        findViewById(R.id.share23).setOnClickListener(onClickShareImage);
        findViewById(R.id.share24).setOnClickListener(onClickShareImage);
        findViewById(R.id.share25).setOnClickListener(onClickShareImage);

        // Bundle.getInt returns 0 when the key is absent, which the next check turns into
        // background 1.
        if (savedInstanceState != null) {
            selected = savedInstanceState.getInt("selected");
            booleans = savedInstanceState.getBooleanArray("currentVerses");
        }
        if (selected == 0)
            selected = 1;

    }

    /**
     * Changes the share button's visibility only when it differs from the requested state;
     * otherwise it returns without touching the view.
     */
    private void setFabVisibility(boolean visiblePerm) {
        if (visiblePerm) {
            if (fab.getVisibility() == View.GONE) {
                fab.setVisibility(View.VISIBLE);
            } else return;

        } else {
            if (fab.getVisibility() == View.VISIBLE) {
                fab.setVisibility(View.GONE);
            } else return;
        }
    }

    /**
     * Writes the bitmap into the public Pictures folder under a subfolder named after the app and
     * shares it as a file URI. The fab listener calls it only once WRITE_EXTERNAL_STORAGE is
     * granted and only on the branch below API 23.
     */
    private void shareImageLowerVersion(Bitmap bitmap, String fileName) {

        OutputStream fos;

        // For example, with app_name "X" this gives Pictures/X inside shared external storage.
        String root = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)) + "/" + getString(R.string.app_name);
        File myDir = new File(root);

        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        File file = new File(myDir, fileName);

        Uri uri = null;

        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            uri = Uri.fromFile(file);

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, "");
            share.putExtra(Intent.EXTRA_STREAM, uri);


            startActivity(Intent.createChooser(share, getString(R.string.Action_Share)));


        } catch (IOException e) {
            e.printStackTrace();

        }

    }

    /**
     * Builds a 960x720 frame with three full-size layers drawn in order: the background picture, a
     * vertical column with the verse text and reference, and a bottom row with the app title. The
     * parameter is a drawable id from getIdentifier. It ends by snapshotting the frame into the
     * header preview.
     */
    private void buildShareImage(int selectedImage) {

        Typeface tRoboto, rRoboto;

        // Must run first so finalString and verseNumberText match the current booleans before they
        // are put into the views.
        buildSelectedVerseText();

        frameLayoutFinal = new FrameLayout(this);
        ImageView imageView = new ImageView(this);
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout titleFrame = new LinearLayout(this);
        textViewVerses = new TextView(this);
        textViewVerseNumber = new TextView(this);

        TextView appTitle = new TextView(this);

        // One params object is used for all three children, so each fills the whole 960x720 canvas
        // and later children draw over earlier ones.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(960, 720);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        tRoboto = ResourcesCompat.getFont(this, R.font.roboto_regular);
        rRoboto = ResourcesCompat.getFont(this, R.font.roboto_regular);


        textViewVerseNumber.setTypeface(tRoboto);
        appTitle.setTypeface(tRoboto);

        // Sizes are in raw pixels rather than scaled units because the output bitmap has a fixed
        // pixel size on every device.
        appTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        appTitle.setText(R.string.Widget_Display);
        appTitle.setTextColor(getResources().getColor(R.color.white));
        appTitle.setPadding(4, 4, 4, 4);

        titleFrame.setGravity(Gravity.BOTTOM);
        titleFrame.addView(appTitle);


        frameLayoutFinal.setLayoutParams(frameLayoutParams);

        frameLayoutFinal.addView(imageView, frameLayoutParams);
        frameLayoutFinal.addView(linearLayout, frameLayoutParams);
        frameLayoutFinal.addView(titleFrame, frameLayoutParams);

        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(textViewVerses, textViewParams);
        linearLayout.addView(textViewVerseNumber, textViewParams);

        linearLayout.setGravity(Gravity.CENTER_VERTICAL);


        // 48 px side padding on the column keeps the text boxes off the picture edges.
        linearLayout.setPadding(48, 0, 48, 0);
        textViewVerseNumber.setPadding(24, 0, 24, 24);


        textViewVerses.setGravity(Gravity.CENTER_HORIZONTAL);
        textViewVerseNumber.setGravity(Gravity.END);


        textViewVerses.setTextColor(getResources().getColor(R.color.white));
        textViewVerseNumber.setTextColor(getResources().getColor(R.color.white));
        textViewVerses.setBackgroundColor(getResources().getColor(R.color.black));
        textViewVerseNumber.setBackgroundColor(getResources().getColor(R.color.black));
        // In landscape the toolbar container background is set to 216 of 255 alpha.
        if (getResources().getBoolean(R.bool.isLand)) {
            toolbarContainer.getBackground().setAlpha(216);
        }
        // Alpha 150 of 255 makes the black backing behind the text about 59% opaque, so the
        // picture shows through.
        textViewVerseNumber.getBackground().setAlpha(150);
        textViewVerses.getBackground().setAlpha(150);


        textViewVerseNumber.setText(verseNumberText);

        if (SharedPreference.INSTANCE.displayBible(this))
            appTitle.setVisibility(View.VISIBLE);
        else
            appTitle.setVisibility(View.GONE);


        // With no verse selected, a placeholder text is shown at a larger starting size, and the
        // reference and share button are hidden.
        if (finalString.length() == 0) {

            textViewVerses.setText(R.string.ShareEmpty);
            textViewVerses.setVisibility(View.VISIBLE);
            textViewVerseNumber.setVisibility(View.GONE);
            textViewVerses.setPadding(24, 24, 24, 32);
            setFabVisibility(false);

            fitTextSize(48);
        } else {
            // The quotes setting wraps the whole joined text in one pair of double quotes.
            if (SharedPreference.INSTANCE.displayQuotes(this))
                textViewVerses.setText("\"" + finalString + "\"");
            else
                textViewVerses.setText(finalString);

            textViewVerses.setVisibility(View.VISIBLE);
            // The direction setting decides whether the reference line is shown; when hidden, the
            // verse box gets bottom padding instead.
            if (SharedPreference.INSTANCE.displayDirection(this)) {
                textViewVerseNumber.setVisibility(View.VISIBLE);
                textViewVerses.setPadding(24, 24, 24, 0);
            } else {
                textViewVerses.setPadding(24, 24, 24, 24);
                textViewVerseNumber.setVisibility(View.GONE);

            }


            setFabVisibility(true);

            // Starting size for real verse text; fitTextSize shrinks it from here as needed.
            fitTextSize(40);


        }


        // The preview holds a bitmap snapshot, so it changes only when this method runs again.
        imageView.setImageDrawable(getResources().getDrawable(selectedImage));
        imageHeader.setImageBitmap(createBitmap(frameLayoutFinal));


    }

    // Shrinks the text one pixel at a time until the verses fit the image height
    private void fitTextSize(int size) {

        // The reference line is sized at 85% of the verse size, for example 40 px gives 34 px.
        textViewVerses.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textViewVerseNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((double) size * 0.85));

          // Measures the verse text at most 888 px wide (960 x 0.925) with unlimited height, then
          // recurses one pixel smaller while it is taller than 432 px (720 x 0.6). For example,
          // text measuring 450 px at 40 px is tried at 39, 38 and so on until it measures 432 or
          // less.
          textViewVerses.measure(View.MeasureSpec.makeMeasureSpec((int) (960 * .925), View.MeasureSpec.AT_MOST),
                  View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (  textViewVerses.getMeasuredHeight() > (720*0.6))
                fitTextSize(size - 1);


    }

    /**
     * Loads the book record to add a header row reading the book name and chapter above the verse
     * list.
     */
    private void addBookNameInList() {
        DBAdapter dbAdapter = new DBAdapter(this);
        dbAdapter.open();
        Book book;
        book = dbAdapter.getBook(idBook);
        dbAdapter.close();


        View headerView = LayoutInflater.from(this).inflate(R.layout.header_share, scroll, false);
        TextView textView = headerView.findViewById(R.id.tv_title);
        textView.setText(book.getNameBook() + " " + idChapter);


        scroll.addHeaderView(headerView);


    }

    /**
     * True from API 23 onward, the level used to pick the FileProvider share path.
     */
    private boolean checkVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return true;

        else
            return false;
    }

    /**
     * Reads the intent extras; a missing key gives 0, and a verse of 0 means no verse starts out
     * selected.
     */
    private void getIntentData() {
        Bundle data = getIntent().getExtras();
        idBook = data.getInt("verseBook");
        idChapter = data.getInt("verseChapter");
        idVerse = data.getInt("verseNumber");
    }


    private void getDataFromDB() {


        DBAdapter dbAdapter = new DBAdapter(this);
        dbAdapter.open();
        verseArrayList = dbAdapter.getAllVerses(idBook, idChapter);
        dbAdapter.close();


        // A new all-false array sized to the chapter is created only when no saved one was
        // restored.
        if (booleans == null) {
            booleans = new boolean[verseArrayList.size()];
        }


        // Marks the verse passed in the intent, for example verse 5 sets booleans[4]. Since this
        // also runs after a restore, that verse is selected again after recreation.
        if (idVerse != 0) {

            int n = 0;
            while (n < booleans.length) {
                if (idVerse == (n + 1))
                    booleans[n] = true;
                n++;
            }
        }

        // For an empty chapter no adapter, preview or share listener is set up.
        if (verseArrayList.size() > 0) {

            shareVerseImageAdapter = new ShareVerseImageAdapter(this, verseArrayList);
            scroll.setAdapter(shareVerseImageAdapter);

            // setSelection is called for each marked verse in order, so the list ends up scrolled
            // to the last one.
            for (int i = 0; i < booleans.length; i++)
                if (booleans[i])
                    scroll.setSelection(i);

            String selectedDrawable;
            // For example selected 3 gives "drawable/share3"; getIdentifier takes the "type/name"
            // form with a null default type and returns 0 if no such resource exists.
            selectedDrawable = "drawable/share" + selected;

            buildShareImage(getResources().getIdentifier(selectedDrawable, null, getPackageName()));


            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Below Android M, all three permissions are requested together with request
                    // code 101 before sharing. On M and later the code goes straight to the
                    // API-level branch, whose FileProvider path needs no storage permission.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !checkVersion()) {
                        // The share goes ahead only after all three permissions are already
                        // granted; otherwise this tap only triggers the request.
                        if (!checkIfAlreadyhavePermission()) {
                            requestForSpecificPermission();
                        } else {
                            if (checkVersion()) {
                                shareImageHigherVersion(createBitmap(frameLayoutFinal));
                            } else {
                                if (ContextCompat.checkSelfPermission(ActivityShareVerseImage.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    shareImageLowerVersion(createBitmap(frameLayoutFinal), "share_image.jpg");

                                } else {
                                    ActivityCompat.requestPermissions(ActivityShareVerseImage.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                }


                            }

                        }
                    } else {

                        // From API 23 the last built layout is rendered and shared through
                        // FileProvider; below that, the public-storage path needs
                        // WRITE_EXTERNAL_STORAGE and requests it with code 1 when missing.
                        if (checkVersion()) {
                            shareImageHigherVersion(createBitmap(frameLayoutFinal));
                        } else {
                            if (ContextCompat.checkSelfPermission(ActivityShareVerseImage.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                shareImageLowerVersion(createBitmap(frameLayoutFinal), "share_image.jpg");

                            } else {
                                ActivityCompat.requestPermissions(ActivityShareVerseImage.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }


                        }

                    }
                }
            });
        }

    }

    /**
     * Renders any view, attached or not, into a new ARGB_8888 bitmap. measure(0, 0) passes
     * unspecified specs, so the frame takes the 960x720 its full-size children ask for, then
     * layout and draw fill the bitmap. At 4 bytes per pixel one render holds 960 x 720 x 4 =
     * 2,764,800 bytes.
     */
    public Bitmap createBitmap(View v) {
        v.measure(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
                v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(canvas);

        return bitmap;
    }


    /**
     * Returns the live array rather than a copy, so changes made by the caller change the
     * selection directly.
     */
    public boolean[] getBooleans() {
        return booleans;
    }


    /**
     * Rebuilds the preview from the current selection and background; needed after outside code
     * changes booleans.
     */
    public void refreshShareImage() {

        String selectedDrawable;
        selectedDrawable = "drawable/share" + selected;
        buildShareImage(getResources().getIdentifier(selectedDrawable, null, getPackageName()));

    }

    /**
     * Joins the texts of the marked verses in list order with single spaces into finalString. It
     * then builds the reference by listing every marked verse number separated by commas, without
     * ranges. Requires shareVerseImageAdapter to be set and its verse list to be at least as long
     * as booleans.
     */
    public void buildSelectedVerseText() {

        ArrayList<Integer> verseWithBookTemp = new ArrayList<>();
        finalString = "";

        // The count must be known before joining, because numbering applies only when two or more
        // verses are selected.
        int numSelected = 0;
        for (boolean temp : booleans) {
            if (temp)
                numSelected++;
        }
        for (int i = 0; i < booleans.length; i++) {
            shareVerseImageAdapter.getVerses().get(i);

            if (booleans[i]) {

                if (finalString.length() == 0) {
                    // With the numbers setting on and two or more verses, each verse's text starts
                    // with its number.
                    if (!SharedPreference.INSTANCE.displayNumbers(this) || numSelected < 2) {
                        finalString = shareVerseImageAdapter.getVerses().get(i).getText();
                        verseWithBookTemp.add(i + 1);
                    } else {
                        // Example with numbering on and verses 2 and 3 selected: "2 textA", then
                        // the next branch appends " 3 textB".
                        finalString = (i + 1) + " " + shareVerseImageAdapter.getVerses().get(i).getText();
                    }

                } else {
                    if (SharedPreference.INSTANCE.displayNumbers(this) && numSelected >= 2)
                        finalString = finalString + " " + (i + 1) + " " + shareVerseImageAdapter.getVerses().get(i).getText();
                    else {
                        finalString = finalString + " " + shareVerseImageAdapter.getVerses().get(i).getText();
                        verseWithBookTemp.add(i + 1);
                    }
                }

                // Every marked verse adds an entry, so the list is non-empty exactly when at least
                // one verse is selected.
                verseWithBookTemp.add(i + 1);

            }
        }
        ArrayList<Integer> verseWithBook = new ArrayList<>();

        // With nothing selected, verseNumberText keeps its previous value; it stays hidden because
        // the empty case hides the reference view.
        if (verseWithBookTemp.size() != 0) {

            DBAdapter dbAdapter = new DBAdapter(this);
            dbAdapter.open();
            Book book = dbAdapter.getBook(idBook);
            dbAdapter.close();
            // Gives, for example, "Name 3:" before the verse numbers are appended.
            verseNumberText = book.getNameBook() + " " + idChapter + ":";

            for (int i = 0; i < booleans.length; i++) {
                if (booleans[i])
                    verseNumberText += (i + 1) + ",";
            }


            // Drops the trailing comma, so "Name 3:2,3," becomes "Name 3:2,3".
            verseNumberText = verseNumberText.substring(0, verseNumberText.length() - 1);

        }
    }

    /**
     * True only when all three permissions are granted; INTERNET is a normal permission granted at
     * install, so the storage ones decide the result.
     */
    private boolean checkIfAlreadyhavePermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for all three in one dialog using request code 101.
     */
    private void requestForSpecificPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE}, 101);

    }

    /**
     * Maps the tapped button's id to its number 1 to 25, or -1 for any other view, and stores it
     * in selected. It then rebuilds the preview with "drawable/share" plus that number.
     */
    class onClickShareImage implements View.OnClickListener {
        @Override
        public void onClick(View view) {


            selected = view.getId() == R.id.share1 ? 1 : view.getId() == R.id.share2 ? 2 : view.getId() == R.id.share3 ? 3 : view.getId() == R.id.share4 ? 4 :
                    view.getId() == R.id.share5 ? 5 : view.getId() == R.id.share6 ? 6 : view.getId() == R.id.share7 ? 7 : view.getId() == R.id.share8 ? 8 :
                            view.getId() == R.id.share9 ? 9 : view.getId() == R.id.share10 ? 10 : view.getId() == R.id.share11 ? 11 : view.getId() == R.id.share12 ? 12 :
                                    view.getId() == R.id.share13 ? 13 : view.getId() == R.id.share14 ? 14 : view.getId() == R.id.share15 ? 15 : view.getId() == R.id.share16 ? 16 :
                                            view.getId() == R.id.share17 ? 17 : view.getId() == R.id.share18 ? 18 : view.getId() == R.id.share19 ? 19 : view.getId() == R.id.share20 ? 20 :
                                                    view.getId() == R.id.share21 ? 21 : view.getId() == R.id.share22 ? 22 : view.getId() == R.id.share23 ? 23 : view.getId() == R.id.share24 ? 24 :
                                                            view.getId() == R.id.share25 ? 25 : -1;
            if (selected != -1)
                selectedImage = R.drawable.compartir;

            String selectedDrawable;
            selectedDrawable = "drawable/share" + selected;

            buildShareImage(getResources().getIdentifier(selectedDrawable, null, getPackageName()));

            // Redraws the verse list rows after the background changes.
            shareVerseImageAdapter.notifyDataSetChanged();
        }
    }
}
