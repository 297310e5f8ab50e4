/*
 * Adds an ImageView extension that loads any source Glide accepts and shows it blurred by
 * BlurTransformation with the given radius and a sampling of 2.
 */
package com.talnero.battery.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

fun ImageView.blur(src: Any, radius: Int) {
    Glide.with(this.context)
        .load(src)
        .apply(
            RequestOptions.bitmapTransform(
                BlurTransformation(
                    radius,
                    2
                )
            )
        )
        .into(this)
}
