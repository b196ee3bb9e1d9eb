package norn
        
/**
 * The empty language; showRE renders it as "#", which RegExp reads as matching nothing.
 */
case object Empty extends RE
