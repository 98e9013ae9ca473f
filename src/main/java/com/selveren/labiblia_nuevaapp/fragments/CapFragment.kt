/*
 * Shows the verses of one chapter of one book as a list and lets the reader act on a tapped verse.
 * newInstance packs the book, chapter, target verse, number colour, page and index into the
 * arguments. onCreate unpacks them, and onCreateView loads the book name and verses from DBAdapter
 * and then scrolls to a starting row. Tapping a verse opens a menu to copy, share, favourite,
 * highlight, annotate or make an image of it. Every change is written through a short-lived
 * DBAdapter and followed by recargar, which reads the chapter again so VersosAdapter shows the new
 * state.
 */
package com.selveren.labiblia_nuevaapp.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.normenia.biblia1960.activities.ActivityShareVerseImage
import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter
import com.selveren.labiblia_nuevaapp.databinding.NewDialogMenuBinding
import com.selveren.labiblia_nuevaapp.model.Verse

/**
 * Un capitulo: sus versiculos, con el numero en el color del libro y el tamaño de letra guardado
 * en las preferencias "app".
 */
class CapFragment : Fragment() {

    private var idBook = 0
    private var chapter = 0
    private var verse = 0
    private var color = 0
    /**
     * Start at -1 but are replaced in onCreate, since newInstance puts every key into the
     * arguments.
     */
    private var page = -1
    private var index = -1
    private var nameBook: String? = null
    /**
     * The list VersosAdapter reads on every call; recargar replaces this reference, and because
     * the adapter is an inner class it sees the new list without being rebuilt.
     */
    private var versos = ArrayList<Verse>()
    private var adaptador: VersosAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so it has to be
        // created through newInstance.
        val args = requireArguments()
        idBook = args.getInt(ID_BOOK)
        chapter = args.getInt(CHAPTER)
        verse = args.getInt(VERSE)
        color = args.getInt(COLOR)
        page = args.getInt(PAGE)
        index = args.getInt(INDEX)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.frag_cap, container, false)
        val listView = view.findViewById<ListView>(R.id.list)

        val db = DBAdapter(requireContext())
        // getBook must find idBook; a null result throws here.
        nameBook = db.getBook(idBook.toLong())!!.nameBook
        versos = db.getAllVerses(idBook, chapter)
        db.close()

        adaptador = VersosAdapter(
            requireContext().getSharedPreferences("app", Context.MODE_PRIVATE).getInt("size", 19).toFloat()
        )
        listView.adapter = adaptador

        // page e index vienen de las cuadriculas (base cero); verse, de un favorito o una busqueda.
        if (page == chapter - 1) {
            // Example: chapter 3 opened from the grid with page 2 and index 7 matches 3-1, so row
            // 7 is selected; a search hit on verse 12 with another page goes to row 11.
            listView.setSelection(index)
        } else if (verse > 0) {
            // Verse numbers start at 1 and rows at 0, hence the minus one; verse 0 means no
            // target, and the list stays at the top.
            listView.setSelection(verse - 1)
        }

        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mostrarMenu(versos[position])
        }
        return view
    }

    /**
     * Reloads the whole chapter instead of patching one verse, so the favourite, colour and note
     * marks all reflect what the database holds after a write.
     */
    private fun recargar() {
        val db = DBAdapter(requireContext())
        versos = db.getAllVerses(idBook, chapter)
        db.close()
        adaptador!!.notifyDataSetChanged()
    }

    private fun mostrarMenu(v: Verse) {
        // A reference such as "Genesis 1:3", used as the dialog title, the clip label and the last
        // line of the copied or shared text.
        val referencia = nameBook + " " + chapter + ":" + v.verse
        val texto = v.text + "\n" + referencia
        val binding = NewDialogMenuBinding.inflate(layoutInflater)
        // The dialog is created before the listeners are set, so each handler can dismiss it.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(referencia)
            .setView(binding.root)
            .create()

        binding.illCopy.setOnClickListener {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(referencia, texto))
            dialog.dismiss()
        }

        binding.illFav.setOnClickListener {
            val db = DBAdapter(requireContext())
            // Writes the opposite of the verse's current flag, so the same menu item both adds and
            // removes a favourite.
            db.addFav(idBook, chapter, v.verse, !v.isFav)
            db.close()
            recargar()
            dialog.dismiss()
        }

        binding.illGallery.setOnClickListener {
            // Sends the book, chapter and verse number as three separate int extras.
            val intent = Intent(requireContext(), ActivityShareVerseImage::class.java)
            intent.putExtra("verseBook", idBook)
            intent.putExtra("verseChapter", chapter)
            intent.putExtra("verseNumber", v.verse)
            startActivity(intent)
            dialog.dismiss()
        }

        binding.illNote.setOnClickListener {
            // The menu closes first, then the note dialog opens on its own.
            dialog.dismiss()
            mostrarNota(v, referencia)
        }

        binding.illShare.setOnClickListener {
            // ACTION_SEND with plain text goes through a chooser, so the user picks the receiving
            // app each time.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, texto)
            startActivity(Intent.createChooser(intent, getString(R.string.Action_Share)))
            dialog.dismiss()
        }

        // marcos and circulos line up with COLORES by index, so all three arrays must keep ten
        // entries in the same order.
        val marcos = arrayOf(
            binding.llclr1, binding.llclr2, binding.llclr3, binding.llclr4, binding.llclr5,
            binding.llclr6, binding.llclr7, binding.llclr8, binding.llclr9, binding.llclr10
        )
        val circulos = arrayOf(
            binding.roundC1, binding.roundC2, binding.roundC3, binding.roundC4, binding.roundC5,
            binding.roundC6, binding.roundC7, binding.roundC8, binding.roundC9, binding.roundC10
        )
        for (i in COLORES.indices) {
            circulos[i].setCardBackgroundColor(Color.parseColor(COLORES[i]))
            marcos[i].setOnClickListener {
                // Pulsar el color que ya tiene el versiculo lo quita.
                val nuevo = if (COLORES[i].equals(v.textColor, ignoreCase = true)) "" else COLORES[i]
                // Example: a verse highlighted "#fff176" and tapped on the first circle matches
                // when case is ignored, so its colour is cleared; tapping the second circle
                // instead sets "#AED581".
                val db = DBAdapter(requireContext())
                db.addColor(idBook, chapter, v.verse, nuevo)
                db.close()
                recargar()
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun mostrarNota(v: Verse, referencia: String) {
        val editText = EditText(requireContext())
        editText.setText(v.textNote)
        // The EditText starts with the current note; Save writes whatever it holds, and Cancel
        // leaves the database untouched.
        AlertDialog.Builder(requireContext())
            .setTitle(referencia)
            .setView(editText)
            .setPositiveButton(R.string.guardar) { _, _ ->
                val db = DBAdapter(requireContext())
                // This overload keys the note by book, chapter and verse number, whereas
                // NoteRecyclerViewAdapter saves by the verse's row id.
                db.addNote(idBook, chapter, v.verse, editText.text.toString())
                db.close()
                recargar()
            }
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }

    /**
     * size is the text size in sp, applied to both the verse number and the verse text.
     */
    inner class VersosAdapter(private val size: Float) : BaseAdapter() {

        override fun getCount(): Int {
            return versos.size
        }

        override fun getItem(i: Int): Any {
            return versos[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            val v = versos[position]
            // convertView is reused when the list offers one, so every attribute below is set on
            // each call, cleared states included, to avoid carrying over the previous verse's
            // look.
            val view = convertView
                ?: LayoutInflater.from(viewGroup.context).inflate(R.layout.item_verso, viewGroup, false)

            val numero = view.findViewById<TextView>(R.id.verse_number)
            val texto = view.findViewById<TextView>(R.id.verse_text)
            numero.text = v.verse.toString()
            // color is a colour int taken from the arguments and passed straight to setTextColor,
            // not a resource id.
            numero.setTextColor(color)
            numero.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            texto.text = v.text
            texto.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

            // Null and empty both mean no highlight; any other value must be a colour string that
            // Color.parseColor accepts, such as "#81D4FA".
            if (v.textColor != null && v.textColor != "") {
                texto.setBackgroundColor(Color.parseColor(v.textColor))
            } else {
                texto.setBackgroundColor(Color.TRANSPARENT)
            }

            view.findViewById<ImageView>(R.id.verse_fav).visibility =
                if (v.isFav) View.VISIBLE else View.GONE
            // The note icon uses the same null-or-empty test as the highlight.
            view.findViewById<ImageView>(R.id.verse_note).visibility =
                if (v.textNote != null && v.textNote != "") View.VISIBLE else View.GONE

            return view
        }
    }

    companion object {
        private const val ID_BOOK = "idBook"
        private const val CHAPTER = "chapter"
        private const val VERSE = "verse"
        private const val COLOR = "color"
        private const val PAGE = "page"
        private const val INDEX = "index"

        /** Los diez colores para resaltar, en el orden de llclr1 a llclr10. */
        private val COLORES = arrayOf(
            "#FFF176", "#AED581", "#81D4FA", "#F48FB1", "#FFB74D",
            "#CE93D8", "#80CBC4", "#EF9A9A", "#E6EE9C", "#B0BEC5"
        )

        /**
         * Packs all six values into the arguments that onCreate reads back; every key is set here,
         * so none of them falls back to a Bundle default.
         */
        fun newInstance(idBook: Int, chapter: Int, verse: Int, color: Int, page: Int, index: Int): CapFragment {
            val fragment = CapFragment()
            val args = Bundle()
            args.putInt(ID_BOOK, idBook)
            args.putInt(CHAPTER, chapter)
            args.putInt(VERSE, verse)
            args.putInt(COLOR, color)
            args.putInt(PAGE, page)
            args.putInt(INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }
}
