/*
 * Settings made through size, margin and logo are only stored in fields, and every later generate
 * call reads them, so one configured instance can draw several codes. generate first encodes the
 * text into a matrix with one bit per module. It then scales each dark module into a square of
 * black pixels inside a white border and turns the pixel array into a mutable bitmap. Finally it
 * draws the logo over the centre, if one is set, and hands the bitmap to the callback.
 */
package com.dalsatec.bed.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.DrawableRes
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Draws QR codes: QRCodeUtils.create(context).size(px per module).margin(modules).logo(res)
 * .generate(text) { bitmap -> }. The logo, when given, covers the middle fifth of the code, which
 * the high error correction level allows.
 */
class QRCodeUtils private constructor(private val context: Context) {

    private var moduleSize = 8
    private var margin = 4f
    @DrawableRes
    private var logoRes = 0

    /** Pixels per QR module. */
    fun size(size: Int): QRCodeUtils {
        moduleSize = size
        return this
    }

    /** Quiet zone around the code, in modules. */
    fun margin(margin: Float): QRCodeUtils {
        this.margin = margin
        return this
    }

    fun logo(@DrawableRes res: Int): QRCodeUtils {
        logoRes = res
        return this
    }

    fun generate(content: String, callback: (Bitmap) -> Unit) {
        // MARGIN 0 leaves the quiet zone out of the matrix, because this method draws the border
        // itself from margin and moduleSize.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 0
        )
        // A width and height of 0 make the writer return its smallest matrix, one bit per module.
        // Any encoding exception reaches the caller, and then the callback never runs.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints)
        // The border is in pixels. With the defaults, 4 modules times 8 pixels gives 32.
        val border = (margin * moduleSize).toInt()
        // For example, a 21-module matrix with the defaults gives 21 * 8 + 32 * 2 = 232 pixels per
        // side.
        val side = matrix.width * moduleSize + border * 2
        val pixels = IntArray(side * side) { Color.WHITE }
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) {
                    for (dy in 0 until moduleSize) {
                        // This is the index of the first pixel of pixel row dy of module (x, y) in
                        // the row-major array. The fill then blackens moduleSize pixels across.
                        val row = (border + y * moduleSize + dy) * side + border + x * moduleSize
                        pixels.fill(Color.BLACK, row, row + moduleSize)
                    }
                }
            }
        }
        // A bitmap made from a pixel array is immutable, so it is copied as mutable for the Canvas
        // below to draw on.
        val bitmap = Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true)
        if (logoRes != 0) {
            val logo = BitmapFactory.decodeResource(context.resources, logoRes)
            if (logo != null) {
                // At side 232 the logo is 46 pixels square, placed at offset 93 on both axes.
                val logoSide = side / 5
                val left = (side - logoSide) / 2
                Canvas(bitmap).drawBitmap(logo, null, Rect(left, left, left + logoSide, left + logoSide), null)
            }
        }
        // The callback runs on the calling thread before generate returns.
        callback(bitmap)
    }

    companion object {
        @JvmStatic
        fun create(context: Context): QRCodeUtils = QRCodeUtils(context)
    }
}
