package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey
{

    public static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    public abstract void updateDigest(@NonNull MessageDigest messagedigest);

}
