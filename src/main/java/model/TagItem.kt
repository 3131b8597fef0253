package model

/**
 * One tag of a tag row: the id the screen acts on and the name it shows.
 */
data class TagItem(val id: Int, val name: String)
