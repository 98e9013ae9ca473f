package com.selveren.labiblia_nuevaapp.utils

class SongUtilities {

    // Convierte milisegundos en un tiempo en formato timer de cancion
    // @Param milliseconds: Long
    // @returns String
    fun milliSecondsToTimer(milliseconds: Long): String {
        // Format is [h:]m:ss; minutes are not zero-padded, e.g. 3725000 ms gives "1:2:05" and
        // 65000 ms gives "1:05".
        var finalTimerString = ""
        var secondsString = ""

        // Convierte el tiempo total en horas, minutos y segundos
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()

        // Agregar String de horas
        if (hours > 0) {
            finalTimerString = hours.toString() + ":"
        }

        // Preguntando por min/seg en formato timer
        if (seconds < 10) {
            secondsString = "0$seconds"
        } else {
            secondsString = "" + seconds
        }

        finalTimerString = "$finalTimerString$minutes:$secondsString"

        // Retorna el tiempo timer
        return finalTimerString
    }
    // Obteniendo el progreso de la cancion en porcentaje
    // @Param: currentDuration: Long
    // @Param: totalDuration: Long
    // @return : progress in percentage
    fun getProgressPercentage(currentDuration: Long, totalDuration: Long): Int {
        var percentage: Double = 0.0

        // Both values are truncated to whole seconds first, e.g. 1999 ms of 10000 ms gives 1 of
        // 10, so 10.
        var currentDurationSeconds = (currentDuration / 1000).toInt()
        var totalDurationSeconds: Int = (totalDuration / 1000).toInt()


        // Calcular percentage
        percentage = (currentDurationSeconds.toDouble()/totalDurationSeconds.toDouble())*100

        // return percentage
        return percentage.toInt()
    }

    /**
     * Inverse of getProgressPercentage, to whole seconds: progress 50 of 125500 ms gives 125 s,
     * then 62 s, so 62000 ms.
     */
    fun progressToTimer(progress: Int, totalDuration: Int): Int {
        var totalDuration = totalDuration

        totalDuration = totalDuration / 1000
        val currentDuration = (progress.toDouble() / 100 * totalDuration.toDouble()).toInt()

        // return current duration como milliseconds
        return currentDuration * 1000
    }
}
