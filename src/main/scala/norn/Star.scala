package norn
        
/**
 * Any number of repeats of r; showRE renders it as "(r)*".
 */
case class Star(r: RE) extends RE
