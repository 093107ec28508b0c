// Stand-in for the signal the recompose loop sends after a frame: only its kind.
package unnamed

class Signal(@JvmField val kind: Byte)
