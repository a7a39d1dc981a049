// Stand-in for Lottie's com.airbnb.lottie.network.FileExtension: the kinds of cached animation file.
package com.airbnb.lottie.network;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    /** Extension of a file still being written, e.g. ".temp.json". */
    public String tempExtension() {
        return ".temp" + extension;
    }
}
