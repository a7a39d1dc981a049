package unnamed;

public class StringDecoder {
    public static final String[] charChunks = {""};
    public static final String[] offsetChunks = {"",
            ""};
    public static final String[] indexChunks = {""};

    // Each string's start offset is stored as two chars (low and high 16 bits) in offsetChunks;
    // the next entry's offset marks its end. Those positions index into indexChunks, whose
    // values in turn select the characters from charChunks.
    public static String decode(int index) {
        int currentChunk = index / 4096;
        int currentOffset = index % 4096;
        int nextIndex = index + 1;
        int nextChunk = nextIndex / 4096;
        int nextOffset = nextIndex % 4096;
        String currentChunkStr = offsetChunks[currentChunk];
        String nextChunkStr = offsetChunks[nextChunk];

        int start = (int) currentChunkStr.charAt(currentOffset * 2)
                | ((int) currentChunkStr.charAt(currentOffset * 2 + 1) << 16);
        int end = (int) nextChunkStr.charAt(nextOffset * 2)
                | ((int) nextChunkStr.charAt(nextOffset * 2 + 1) << 16);
        int stringLength = end - start;
        int resultStringLength = stringLength;
        char[] result = new char[stringLength];
        for (int i = 0; i < resultStringLength; i++) {
            int indexIdx = start + i;
            int indexChunkIndex = indexIdx / 8192;
            int indexOffset = indexIdx % 8192;
            int dataIndex = (int) indexChunks[indexChunkIndex].charAt(indexOffset);
            int dataChunkIndex = dataIndex / 8192;
            int dataOffset = dataIndex % 8192;
            result[i] = charChunks[dataChunkIndex].charAt(dataOffset);
        }
        return new String(result);
    }
}
