// Stand-in for a type whose text a string builder appends (fragment.Describable, an R8-merged name).
package fragment

interface Describable
