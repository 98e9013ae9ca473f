/*
 * Gives ActivityDevotional the daily-prayer title and the prayer category address to use.
 */
package com.selveren.labiblia_nuevaapp.activities

import com.selveren.labiblia_nuevaapp.R

class ActivityOraciones : ActivityDevotional() {
    override val titulo = R.string.titulo_oracion_diaria
    override val direccion = "https://oraciones.example/category/oracion-diaria"
}
