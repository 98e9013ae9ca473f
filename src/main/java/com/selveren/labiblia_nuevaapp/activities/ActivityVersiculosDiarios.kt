/*
 * Gives ActivityDevotional the gospel reading title and the daily-verse category address to use.
 */
package com.selveren.labiblia_nuevaapp.activities

import com.selveren.labiblia_nuevaapp.R

class ActivityVersiculosDiarios : ActivityDevotional() {
    override val titulo = R.string.titulo_lectura_evangelio
    override val direccion = "https://versiculos.example/category/versiculo-del-dia"
}
