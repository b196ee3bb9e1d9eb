package norn
        
import org.slf4j.{Logger, LoggerFactory}

/**
 * Gives the mixing class an slf4j logger named after it.
 */
trait Logging {
  val logger: Logger = LoggerFactory.getLogger(getClass)
}
