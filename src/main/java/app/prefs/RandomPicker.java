package app.prefs;

import java.util.Random;

public final class RandomPicker {
    // Returns a random value in [1, max), drawing again whenever zero comes up
    public final int nextNonZero(int max) {
        int num = 0 + new Random().nextInt(max);
        if (num == 0) {
            return nextNonZero(max);
        }
        return num;
    }

    // Returns a random value in [0, max)
    public final int nextInt(int max) {
        return new Random().nextInt(max);
    }
}
