// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: a change to a running
// camera's configuration.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector

class UpdateConfiguration(val flashMode: FlashSelector)
