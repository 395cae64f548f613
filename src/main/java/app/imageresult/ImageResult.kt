/*
 * Sealed base type whose subclasses are the image result variants.
 */
package app.imageresult

sealed class ImageResult
