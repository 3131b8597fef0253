package tip

/** One pie chart legend row: the slice's colour (a colour value) and its text. */
class TipPieItem(val color: Int, val text: String)
