/*
 * Wraps another BackingStorage so that keys are hashed before they reach it and every block's
 * streams pass through an Encryptor. Lookup and removal hash the caller's key with the shared
 * Hasher. Listing, counting and clearing go straight to the inner storage, and each listed block
 * is wrapped with the same encryptor. Writes go through the encryptor's outStream on the way to
 * the inner block, and reads go through its inStream.
 */
package com.ixrerex.android.lightcache.internal;

import com.ixrerex.android.encryption.cipher.Encryptor;
import com.ixrerex.android.encryption.hash.HashAlgo;
import com.ixrerex.android.encryption.hash.Hasher;

import java.io.InputStream;
import java.io.OutputStream;

public class EncrptyedBackingStorage implements BackingStorage
{
  private static final HashAlgo HASH_ALGO = HashAlgo.SHA384;
  private final BackingStorage backing;
  private final Hasher hasher;
  private final Encryptor encryptor;

  public EncrptyedBackingStorage(BackingStorage backing , Hasher hasher , Encryptor encryptor)
  {
    this.backing = backing;
    this.hasher = hasher;
    this.encryptor = encryptor;
  }

  @Override
  public Block get(String id)
  {
    backing.remove(id); // drop any entry stored under the plain, unhashed key
    // The inner storage only ever sees the hashed form of the id, so the same entry must be
    // reached through this class's get and remove rather than the inner storage directly.
    return new EncryptedBlock(backing.get(hashKey(id)), encryptor);
  }

  @Override
  public Block[] list()
  {
    Block[] list = backing.list();
    EncryptedBlock[] encryptedList = new EncryptedBlock[list.length];
    int len = list.length;
    for (int i = 0; i < len; i++)
    {
      encryptedList[i] = new EncryptedBlock(list[i], encryptor);
    }
    return encryptedList;
  }

  @Override
  public int count()
  {
    return backing.count();
  }

  @Override
  public void clear()
  {
    backing.clear();
  }

  @Override
  public boolean remove(String id)
  {
    return backing.remove(hashKey(id));
  }

  private String hashKey(String key)
  {
    // A null key is hashed as the text "null", so it shares an entry with a real key of that text.
    String k = key == null ? "null" : key;
    return hasher.hash(k, HASH_ALGO);
  }

  /**
   * Adapter for a single block: existence checks and deletion go to the inner block unchanged,
   * while the in and out streams are wrapped by the encryptor.
   */
  private class EncryptedBlock implements Block
  {
    private final Block block;
    private final Encryptor encryptor;

    private EncryptedBlock(Block block , Encryptor encryptor)
    {
      this.block = block;
      this.encryptor = encryptor;
    }

    @Override
    public boolean delete()
    {
      return block.delete();
    }

    @Override
    public boolean exists()
    {
      return block.exists();
    }

    @Override
    public boolean notExists()
    {
      return block.notExists();
    }

    @Override
    public InputStream in() throws Exception
    {
      return this.encryptor.inStream(block.in());
    }

    @Override
    public OutputStream out() throws Exception
    {
      return this.encryptor.outStream(block.out());
    }
  }
}
