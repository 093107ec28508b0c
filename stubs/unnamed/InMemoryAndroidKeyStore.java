// Stand-in for the device's AndroidKeyStore provider: in-memory AES keys, key generation from a KeyGenParameterSpec and AES-GCM through the JDK, with user-authenticated keys usable only once the sensor authorised the operation; installed by tests and the phone driver, never by app code.
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class InMemoryAndroidKeyStore extends KeyStoreSpi {
    static final Map<String, Key> keys = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Each GCM operation by the parameters object its Cipher hands out, so the sensor can authorise that one operation. */
    static final Map<AlgorithmParameters, GcmCipher> operations = Collections.synchronizedMap(new WeakHashMap<>());

    /** A fresh, empty key store as the provider named AndroidKeyStore. */
    public static void install() {
        keys.clear();
        Security.removeProvider("AndroidKeyStore");
        Provider provider = new Provider("AndroidKeyStore", "1.0", "In-memory device key store") {};
        provider.put("KeyStore.AndroidKeyStore", InMemoryAndroidKeyStore.class.getName());
        provider.put("KeyGenerator.AES", Generator.class.getName());
        provider.put("Cipher.AES/GCM/NoPadding", GcmCipher.class.getName());
        Security.addProvider(provider);
    }

    /** The user's biometric confirmed the operation that cipher is running. */
    public static void authorize(Cipher cipher) {
        GcmCipher operation = operations.get(cipher.getParameters());
        if (operation != null) operation.authorized = true;
    }

    /** A hardware key: its material never leaves the store, so only this provider's cipher accepts it. */
    public static final class DeviceKey implements SecretKey {
        final String alias;
        final byte[] material;
        final boolean userAuthenticationRequired;

        DeviceKey(String alias, byte[] material, boolean userAuthenticationRequired) {
            this.alias = alias;
            this.material = material;
            this.userAuthenticationRequired = userAuthenticationRequired;
        }

        @Override public String getAlgorithm() { return "AES"; }
        @Override public String getFormat() { return null; }
        @Override public byte[] getEncoded() { return null; }
    }

    public static final class Generator extends KeyGeneratorSpi {
        KeyGenParameterSpec spec;

        public Generator() { }

        @Override protected void engineInit(SecureRandom random) {
            // This stub throws IllegalStateException; the device generator throws
            // UnsupportedOperationException for any init without a KeyGenParameterSpec, key size
            // included.
            throw new IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec");
        }

        @Override protected void engineInit(int keySize, SecureRandom random) { engineInit(random); }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("AndroidKeyStore keys need a KeyGenParameterSpec");
            spec = (KeyGenParameterSpec) params;
        }

        @Override protected SecretKey engineGenerateKey() {
            // Only alias, size and the user-authentication flag are kept; the device keystore also
            // records the spec's purposes, block modes and paddings and refuses operations outside
            // them, which nothing here checks.
            byte[] material = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 128) / 8];
            new SecureRandom().nextBytes(material);
            DeviceKey key = new DeviceKey(spec.getKeystoreAlias(), material, spec.isUserAuthenticationRequired());
            keys.put(key.alias, key);
            return key;
        }
    }

    /** AES/GCM/NoPadding on a DeviceKey, done by the JDK's own GCM cipher. */
    public static final class GcmCipher extends CipherSpi {
        Cipher cipher;
        DeviceKey key;
        AlgorithmParameters parameters;
        volatile boolean authorized;

        public GcmCipher() { }

        @Override protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
            if (!mode.equalsIgnoreCase("GCM")) throw new NoSuchAlgorithmException(mode);
        }

        @Override protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            if (!padding.equalsIgnoreCase("NoPadding")) throw new NoSuchPaddingException(padding);
        }

        @Override protected int engineGetBlockSize() { return 16; }
        @Override protected int engineGetOutputSize(int inputLen) { return cipher.getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return cipher == null ? null : cipher.getIV(); }
        @Override protected AlgorithmParameters engineGetParameters() { return parameters; }

        @Override protected void engineInit(int mode, Key key, SecureRandom random) throws InvalidKeyException {
            try {
                engineInit(mode, key, (AlgorithmParameterSpec) null, random);
            } catch (InvalidAlgorithmParameterException e) {
                throw new InvalidKeyException(e.getMessage(), e);
            }
        }

        @Override protected void engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            try {
                engineInit(mode, key, params == null ? null : params.getParameterSpec(GCMParameterSpec.class), random);
            } catch (InvalidParameterSpecException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
        }

        @Override protected void engineInit(int mode, Key key, AlgorithmParameterSpec spec, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            if (!(key instanceof DeviceKey)) throw new InvalidKeyException("Not an AndroidKeyStore key");
            // Always refused here; the device keystore accepts a caller IV when the spec turned
            // randomized encryption off.
            if (mode == Cipher.ENCRYPT_MODE && spec != null) throw new InvalidAlgorithmParameterException("Caller-provided IV not permitted");
            if (mode != Cipher.ENCRYPT_MODE && !(spec instanceof GCMParameterSpec)) throw new InvalidAlgorithmParameterException("GCM decryption needs the IV");
            if (spec == null) {
                // the keystore picks a random IV for every encryption
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                spec = new GCMParameterSpec(128, iv);
            }
            this.key = (DeviceKey) key;
            try {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(mode, new SecretKeySpec(this.key.material, "AES"), spec);
                parameters = AlgorithmParameters.getInstance("GCM");
                parameters.init(spec);
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
            // Every user-authenticated key waits for authorize here; on a device a key with an
            // authentication validity period needs no per-operation prompt and instead fails init
            // with UserNotAuthenticatedException when the user has not authenticated recently.
            authorized = !this.key.userAuthenticationRequired;
            operations.put(parameters, this);
        }

        void checkUsable() throws IllegalBlockSizeException {
            if (keys.get(key.alias) != key) throw new IllegalBlockSizeException("Key not found");
            if (!authorized) throw new IllegalBlockSizeException("Key user not authenticated");
        }

        @Override protected byte[] engineUpdate(byte[] input, int offset, int len) {
            try {
                checkUsable();
            } catch (IllegalBlockSizeException e) {
                throw new ProviderException(e);
            }
            return cipher.update(input, offset, len);
        }

        @Override protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset) throws ShortBufferException {
            byte[] out = engineUpdate(input, offset, len);
            if (out == null) return 0;
            if (output.length - outputOffset < out.length) throw new ShortBufferException();
            System.arraycopy(out, 0, output, outputOffset, out.length);
            return out.length;
        }

        @Override protected byte[] engineDoFinal(byte[] input, int offset, int len) throws IllegalBlockSizeException, BadPaddingException {
            checkUsable();
            return cipher.doFinal(input, offset, len);
        }

        @Override protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset) throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            checkUsable();
            return cipher.doFinal(input, offset, len, output, outputOffset);
        }
    }

    @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return null; }
    @Override public Date engineGetCreationDate(String alias) { return null; }
    /**
     * Stores any key as given; the device keystore rejects passwords and asks for KeyProtection
     * parameters to import a raw secret key.
     */
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { keys.put(alias, key); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    /**
     * The device keystore stores trusted certificate entries rather than throwing.
     */
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
    @Override public int engineSize() { return keys.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    /**
     * Does nothing here; the device keystore throws UnsupportedOperationException, as it cannot be
     * written to a stream.
     */
    @Override public void engineStore(OutputStream stream, char[] password) { }
    /**
     * Ignores both arguments; the device keystore throws IllegalArgumentException for a non-null
     * stream or password.
     */
    @Override public void engineLoad(InputStream stream, char[] password) { }
}
