/*
 * Shows the books of a playlist, highlights the one tapped, and can download or remove each book's
 * chapter audio on the device. Binding builds a folder path under the app's external music
 * directory from the app name and the book id, and compares its file count with the book's chapter
 * count. A download click reads the book's audio paths from DBAdapter and passes them to
 * DownloadFileAsync, which saves them as numbered mp3 files in that folder. A delete click empties
 * the folder. The static downloadBookID carries the book id from the click to the background task,
 * so it must be set before the task runs.
 */
package com.normenia.biblia1960.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.biblia1960.R;
import com.normenia.biblia1960.dataset.DBAdapter;
import com.normenia.biblia1960.models.Audio;
import com.normenia.biblia1960.models.Book;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PlaylistRecyclerViewAdapter extends RecyclerView.Adapter<PlaylistRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "PlaylistRecyclerViewAdapter";


    /**
     * Static, so it is shared by every instance of this adapter; doInBackground reads it to pick
     * the target folder, and each download click sets it just before starting its task.
     */
    private static int downloadBookID;
    /**
     * Replaced as a whole by setVerses.
     */
    private List<Book> mValues;
    private final OnItemClickListener listener;
    private Context context;

    public PlaylistRecyclerViewAdapter(Context context, List<Book> items, OnItemClickListener listener) {
        this.context = context;
        mValues = items;
        this.listener = listener;

    }

    @Override
    public PlaylistRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fragment_playlist, parent, false);

        return new PlaylistRecyclerViewAdapter.ViewHolder(view);

    }

    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until a
     * title is tapped.
     */
    private int row_index;

    @Override
    public void onBindViewHolder(final PlaylistRecyclerViewAdapter.ViewHolder holder, final int position) {
        holder.mContentView.setText(mValues.get(position).getNameBook() + "");

        // Each bind sets the background in one branch or the other, so a recycled holder never
        // keeps the highlight of its previous row.
        if(row_index == position){
            holder.relativeLayout.setBackgroundResource(R.drawable.boton_borde_playlist_libros);
        }
        else
        {
            holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.playlist_back_unselected));
        }
        // For book id 5 this lists the folder <music dir>/<app name>/5; listFiles gives null when
        // that folder does not exist, hence the null check below.
        File fpath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);

        File[] files = new File(fpath.getAbsolutePath() + "/"
                + context.getResources().getString(R.string.app_name) + "/" + mValues.get(position).getIdBook()).listFiles();

        // A book counts as fully downloaded when its folder holds exactly as many files as it has
        // chapters; whichever branch runs, both icons end up hidden.
        if(files != null && files.length == mValues.get(position).getNumChapter()){
            holder.download.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        }
        else{
            holder.download.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        }

        holder.download.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Must be set before execute, because the task builds its folder from this static
                // field rather than from its arguments.
                downloadBookID = mValues.get(position).getIdBook();
                DBAdapter db1 = new DBAdapter(context);
                // The database is closed as soon as the list is read; only the copied paths are
                // used afterwards.
                ArrayList<Audio> listado = db1.getAudioByBook(mValues.get(position).getIdBook());
                db1.close();

                // The order of getAudioByBook decides the file names: the path at index i is saved
                // as (i+1).mp3.
                String[] paths = new String[listado.size()];

                for(int i = 0; i < listado.size(); i++){
                    paths[i] = listado.get(i).getPath();
                }
                new DownloadFileAsync().execute(paths);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                File fpath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);


                // Same folder that onBindViewHolder counts, so after deletion the row's file count
                // drops to zero.
                File dir = new File(fpath.getAbsolutePath() + "/"
                        + context.getResources().getString(R.string.app_name) + "/" + mValues.get(position).getIdBook());
                // Only entries directly inside the folder are deleted; the folder itself stays.
                // The whole list is then rebound so the rows recheck their files.
                if (dir.exists()) {
                    for (File file: dir.listFiles()) {
                        file.delete();
                    }
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Inner (non-static) class, so its click handler can read mValues and write row_index on the
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView mContentView;
        public RelativeLayout relativeLayout;
        public ImageView download;
        public ImageView delete;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            mContentView = (TextView) view.findViewById(R.id.content);

            download = (ImageView) view.findViewById(R.id.download);
            delete = (ImageView) view.findViewById(R.id.delete);

            // CLICK LIBROS
            mContentView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The position is looked up at click time rather than taken from the bind, so
                    // it follows the holder's current row.
                    listener.onItemClick(mValues.get(getAdapterPosition()));

                    // After the listener runs, the new row is stored and every row is rebound,
                    // which clears the old highlight and draws the new one.
                    row_index = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });




        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }

    public interface OnItemClickListener {

        void onItemClick(Book item);
    }

    /**
     * Swaps only the list reference and does not notify; the caller has to refresh the view.
     */
    public void setVerses(List<Book> verses) {
        this.mValues = verses;
    }


    /**
     * Takes the chapter URLs as parameters and returns null on success or the exception text on
     * failure; being inner, it uses the adapter's context and calls notifyDataSetChanged when
     * done.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        /**
         * Created when the task is constructed, which happens in the click handler on the UI
         * thread.
         */
        ProgressDialog progressDialog = new ProgressDialog(context);

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Estas descargando el libro completo, dependiendo de tu conexion a internet esto puede tomar un tiempo, lo genial es que luego podras escuchar sin internet, tambien puedes descargar capitulos por capitulos.");
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... aurl) {

            try {

                int count;

                File fpath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);

                File dir = new File(fpath.getAbsolutePath() + "/"
                        + context.getResources().getString(R.string.app_name) + "/" + downloadBookID);

                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // Chapters whose file already exists are skipped, so a retry resumes: with three
                // URLs and 1.mp3 and 2.mp3 present, only 3.mp3 is fetched.
                for(int i = 0; i < aurl.length; i++){
                    File file = new File(dir, (i+1) + ".mp3");
                    if(!file.exists()){
                        URL url = new URL(aurl[i]);
                        Log.e("encode url", aurl[i]);
                        // Try-with-resources closes both streams before the catch block runs, so
                        // the partial file is already closed when it is deleted.
                        try (InputStream input = new BufferedInputStream(url.openStream());
                             OutputStream output = new FileOutputStream(file)) {
                            // Each read returns at most 1024 bytes; total counts reads, not bytes.
                            byte data[] = new byte[1024];
                            long total = 0;

                            while ((count = input.read(data)) != -1) {
                                total++;
                                Log.e("while", "A" + total);
                                output.write(data, 0, count);
                            }

                            output.flush();
                        } catch (IOException e) {
                            // A chapter cut off midway is removed, so the next download fetches it
                            // again instead of skipping it.
                            file.delete();
                            // Rethrown to the outer handlers, so the first failed chapter stops
                            // the loop and later chapters are not attempted in this run.
                            throw e;
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return e.toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return e.toString();
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
            // Null is returned only when every chapter file exists or was written.
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // progress[0] must be integer text; anything else makes parseInt throw
            // NumberFormatException.
            progressDialog.setMessage("Audio listo " + Integer.parseInt(progress[0]) + "%");
        }

        @Override
        protected void onPostExecute(String unused) {
            // The dialog is dismissed on both outcomes, and the rebind makes every row recount its
            // files.
            progressDialog.dismiss();
            // doInBackground returns the error when a chapter could not be downloaded.
            if (unused != null)
                Toast.makeText(context, "No se pudo descargar el libro completo, revisa tu conexion a internet e intentalo de nuevo.", Toast.LENGTH_LONG).show();
            notifyDataSetChanged();
        }

    }
}
