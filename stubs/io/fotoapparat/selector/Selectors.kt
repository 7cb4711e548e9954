// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: selectors, functions that
// pick one of the values a camera supports (or null when none fits).
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?
typealias FlashSelector = Iterable<Flash>.() -> Flash?
typealias FocusModeSelector = Iterable<FocusMode>.() -> FocusMode?
typealias FpsRangeSelector = Iterable<FpsRange>.() -> FpsRange?
typealias ResolutionSelector = Iterable<Resolution>.() -> Resolution?

/**
 * The result of the first selector that picks something.
 */
fun <Input, Output> firstAvailable(vararg functions: Input.() -> Output?): Input.() -> Output? =
    { functions.asSequence().mapNotNull { it(this) }.firstOrNull() }

fun back(): LensPositionSelector = supported(LensPosition.Back)

fun off(): FlashSelector = supported(Flash.Off)

fun torch(): FlashSelector = supported(Flash.Torch)

fun autoFocus(): FocusModeSelector = supported(FocusMode.Auto)

fun continuousFocusPicture(): FocusModeSelector = supported(FocusMode.ContinuousFocusPicture)

/**
 * The range with the highest maximum rate, then the highest minimum.
 */
fun highestFps(): FpsRangeSelector = { maxWithOrNull(compareBy<FpsRange>({ it.max }, { it.min })) }

fun highestResolution(): ResolutionSelector = { maxByOrNull { it.area } }

/**
 * [selector] applied to the 16:9 resolutions only.
 */
fun wideRatio(selector: ResolutionSelector): ResolutionSelector = aspectRatio(16f / 9f, selector)

/**
 * [selector] applied to the 4:3 resolutions only.
 */
fun standardRatio(selector: ResolutionSelector): ResolutionSelector = aspectRatio(4f / 3f, selector)

private fun <T> supported(value: T): Iterable<T>.() -> T? = { firstOrNull { it == value } }

private fun aspectRatio(ratio: Float, selector: ResolutionSelector): ResolutionSelector =
    { filter { abs(it.aspectRatio - ratio) <= ratio * 0.01f }.selector() }
