/*
 * Supplies ActivityDevotional's two overridden values: a title string resource and an article
 * category address.
 */
package com.nativoespanol.soloespanol.accesowp.activity

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.activities.ActivityDevotional

class MainActivity : ActivityDevotional() {
    override val titulo = R.string.titulo_actualidad_catolica
    override val direccion = "https://articulos.example/category/actualidad-catolica"
}
