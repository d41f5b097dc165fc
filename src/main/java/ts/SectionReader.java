package ts;

import com.fyber.a_2;

// Reads PSI sections; format describes the section payload (its mime type).
public class SectionReader implements PayloadReader {
    public final a_2 format;

    public SectionReader(a_2 format) {
        this.format = format;
    }
}
