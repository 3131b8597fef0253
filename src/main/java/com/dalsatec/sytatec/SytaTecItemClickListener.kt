/*
 * One callback per tap, carrying the tapped item and its view, which may be null.
 */
package com.dalsatec.sytatec

import android.view.View

/**
 * Receives the taps on the bed-control items of BedCanmoAdapter.
 */
interface SytaTecItemClickListener {
    fun onItemClick(item: BedCanmoItem, view: View?)
}
