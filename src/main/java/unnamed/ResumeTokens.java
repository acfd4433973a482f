package unnamed;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

public final class ResumeTokens {
    @JvmField
    @NotNull
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
