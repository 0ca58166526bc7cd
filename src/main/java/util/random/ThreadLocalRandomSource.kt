/*
 * Supplies the calling thread's ThreadLocalRandom instead of one shared Random.
 */
package util.random

import platform.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    override fun provideRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
