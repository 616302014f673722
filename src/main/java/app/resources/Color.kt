package app.resources

/**
 * compose-ui's Color: an sRGB colour packed as Compose packs it, the 32-bit ARGB value in the
 * high half of [value]. ComposeColor and ColorValues are its other names.
 */
class Color(val value: Long) {
    val alpha: Float get() = ((value ushr 56) and 0xFF) / 255f

    fun toArgb(): Int = (value ushr 32).toInt()

    fun copy(alpha: Float): Color {
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return Color(((toArgb() and 0x00FFFFFF) or (a shl 24)).toLong() shl 32)
    }

    override fun equals(other: Any?) = other is Color && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField
        val Black = Color(0xFF000000L shl 32)

        fun getBlack(): Long = Black.value

        /** Color.Unspecified: no colour, so no tint. */
        fun getUnspecified(): Long = 0x10L
    }
}
