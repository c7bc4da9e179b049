package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

/** Names each hook that a process installs: HuaweiPods/<scope>/<tag>/<hash>/<n>. */
public final class HookNamer {
    public final String scope;
    public final LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();

    public HookNamer(String scope) {
        this.scope = scope;
    }

    public synchronized String createCacheKey(String str, Executable executable) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        sb.append(executable.getDeclaringClass().getName());
        sb.append('#');
        // Signature text is Class#name(params), with "<init>" for constructors and ":returnType"
        // appended only for methods.
        sb.append(executable instanceof Constructor ? "<init>" : executable.getName());
        sb.append('(');
        Class<?>[] types = executable.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            sb.append(i == 0 ? "" : ",").append(types[i].getName());
        }
        sb.append(')');
        if (executable instanceof Method) {
            sb.append(':');
            sb.append(((Method) executable).getReturnType().getName());
        }
        String str2 = str + "|" + sb;
        // Counts how often the same signature was requested, so repeated keys stay distinct.
        int count = this.counts.getOrDefault(str2, 0);
        this.counts.put(str2, count + 1);
        // Example: the first key for a given str and signature ends in "/0", the second in "/1".
        return "HuaweiPods/" + this.scope + "/" + str + "/" + PodsUtils.INSTANCE.shortSha256Hex(str2) + "/" + count;
    }
}
