package norn
        
/**
 * The complement of r; showRE renders it with "~", and toAut builds it by complement.
 */
case class Neg(r: RE) extends RE
