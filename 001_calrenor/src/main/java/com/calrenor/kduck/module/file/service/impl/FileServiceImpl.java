/*
 * Stores, reads, copies and deletes uploaded files. Metadata is kept through FileProxyService and
 * content through a FileStorage chosen for each file. FileNameMatcher maps a file name to a
 * FileDefine, whose id is saved on the entity and later resolved through FileDefineProxyService to
 * rebuild the storage via RuleResolverFactory. Metadata is written before content, so the storage
 * sees the entity's file id. For a DiskStorage, each path first appends a directory built from the
 * file's upload time to the config bean's local path, so finding a file depends on its stored
 * upload time.
 */
package com.calrenor.kduck.module.file.service.impl;

import com.calrenor.file.proxy.service.FileDefineProxyService;
import com.calrenor.file.proxy.service.FileProxyService;
import com.calrenor.kduck.module.file.config.FileStorage;
import com.calrenor.kduck.module.file.config.ImageThumbService;
import com.calrenor.kduck.module.file.config.bean.DiskStorageConfigBean;
import com.calrenor.kduck.module.file.config.impl.DiskStorage;
import com.calrenor.kduck.module.file.service.FileDefine;
import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.module.file.service.FileNameMatcher;
import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.kduck.module.file.service.RuleResolverFactory;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.FileCopyUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FileServiceImpl extends DefaultService implements FileService {

	/**
	 * Persists metadata: adds records and returns the new id, and also updates, loads, lists,
	 * regroups and deletes them.
	 */
	@Autowired
	private FileProxyService fileProxyService;

	/**
	 * Returns null when no define matches a name, which makes the add and update methods return
	 * null.
	 */
	@Autowired
	private FileNameMatcher fileNameMatcher;

	/**
	 * Turns the define id stored on an entity back into its define, so reads and deletes use the
	 * storage the file was saved with.
	 */
	@Autowired
	private FileDefineProxyService fileDefineProxyService;

	@Autowired
	private RuleResolverFactory ruleResolverFactory;


	@Autowired
	private ImageThumbService imageThumbService;

	/**
	 * Replaces the content of an existing record, keeping its id and group. A null multipartFile
	 * returns null and changes nothing. An IOException from the upload stream is rethrown
	 * unchecked. The stream is closed only after the content and any thumbnail are written.
	 */
	public FileEntity updateFile(String fileId, String uploadUser, MultipartFile multipartFile, boolean isThumb) {
		if(Objects.nonNull(multipartFile)){
			try (InputStream inputStream = multipartFile.getInputStream()) {
				Date date = new Date();
				String fileName = multipartFile.getOriginalFilename();
				Long size = multipartFile.getSize();

				FileEntity file = getFileEntity(fileId);
				// The previously stored file is removed from where it was saved, before the
				// metadata changes and the new content is written.
				if(fileNameMatcher.matcher(fileName)!=null){
					// Runs before setUploadTime below because it rebuilds the old date directory
					// from the previous upload time still on the loaded entity.
					deleteStoredFile(file);
				}
				file.setFileExt(getFileExt(fileName));
				file.setFileName(fileName);
				file.setFileSize(size);
				file.setMimeType(multipartFile.getContentType());
				file.setUploadTime(date);
				file.setUploadUser(uploadUser);
				FileDefine fileDefine = fileNameMatcher.matcher(file.getFileName());
				if(fileDefine==null){
					return null;
				}
				file.setFileDefineId(fileDefine.getFileDefineId());

				// The entity keeps the fileId loaded above, so this updates the same record rather
				// than adding one.
				fileProxyService.updateFileEntity(file);

				FileStorage storage = getStorage(fileDefine);

				// Only an exact DiskStorage class takes the date-directory branch; a subclass of
				// DiskStorage would not.
				Class<? extends FileStorage>clazz = storage.getClass();

				// disk storage keeps files in a sub-directory named after the upload date
				if(clazz==DiskStorage.class){
					DiskStorageConfigBean diskStorageConfigBean = (DiskStorageConfigBean) storage.getConfigBean();

					String path = diskStorageConfigBean.getLocalPath();
					// The directory name is the upload date in the JVM's default zone, formatted
					// in the default locale's medium style. Reads and deletes rebuild it the same
					// way, so both settings must match those in effect at save time.
					String customPath = "/"+ LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
							.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
					path = path + customPath;
					diskStorageConfigBean.setLocalPath(path);
				}
				storage.saveFile(file, inputStream);

				// A thumbnail failure is rethrown unchecked, but the main content saved just above
				// stays stored.
				if(isThumb){
					try {
						imageThumbService.saveImageThumb(file,storage);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}

				return file;
			} catch (IOException e) {
				throw new RuntimeException(e);
			}

		}

		return null;
	}

	/**
	 * Creates a new record and stores its content. If no define matches the name, it returns null
	 * before anything is persisted.
	 */
	@Transactional
	public FileEntity addFile(String groupId, String fileName, String uploadUser, String mimeType,
							  Long fileSize, InputStream inputStream, boolean isThumb) {
		Date date = new Date();

		FileEntity file = new FileEntity();
		file.setGroupId(groupId);
		file.setFileExt(getFileExt(fileName));
		file.setFileName(fileName);
		file.setFileSize(fileSize);
		file.setMimeType(mimeType);
		file.setUploadTime(date);
		file.setUploadUser(uploadUser);
		FileDefine fileDefine = fileNameMatcher.matcher(file.getFileName());
		if(fileDefine==null){
			return null;
		}
		file.setFileDefineId(fileDefine.getFileDefineId());

		// The id assigned by the proxy must be on the entity before saveFile and the thumbnail
		// step, which both receive this entity.
		String fileId = fileProxyService.addFileEntity(file);
		file.setFileId(fileId);

		FileStorage storage = getStorage(fileDefine);
		Class<? extends FileStorage>clazz = storage.getClass();

		if(clazz==DiskStorage.class){
			DiskStorageConfigBean diskStorageConfigBean = (DiskStorageConfigBean) storage.getConfigBean();
			String path = diskStorageConfigBean.getLocalPath();
			// Uses the same Date set as the upload time above, so later paths that rebuild the
			// directory from getUploadTime reach this directory.
			String customPath = "/"+ LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
							.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
			path = path + customPath;
			diskStorageConfigBean.setLocalPath(path);
		}

		storage.saveFile(file, inputStream);

		if(isThumb){
			try {
				imageThumbService.saveImageThumb(file,storage);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return file;
	}

	@Override
	@Transactional
	public FileEntity addFile(String groupId, String fileName, String uploadUser, String mimeType,
							  Long fileSize, InputStream inputStream) {

		// Same as the full overload with no thumbnail.
		return addFile(groupId,fileName,uploadUser,mimeType,fileSize,inputStream,false);
	}

	private FileStorage getStorage(FileDefine fileDefine) {

		// A define whose rule class is not a FileStorage fails in the factory with a
		// ClassCastException.
		return ruleResolverFactory.getRuleResolver(fileDefine.getDefineRuleClass(), fileDefine.getFileDefineConfig());
	}

	/**
	 * Locates the old content through the define id already stored on the entity, not through the
	 * new name. Old content is therefore deleted from the storage it was saved in, even when the
	 * new name maps to another define.
	 */
	private void deleteStoredFile(FileEntity file) throws IOException {
		FileDefine fileDefine = fileDefineProxyService.getFileDefine(file.getFileDefineId());
		FileStorage storage = getStorage(fileDefine);
		if(storage.getClass()==DiskStorage.class){
			DiskStorageConfigBean diskStorageConfigBean = (DiskStorageConfigBean) storage.getConfigBean();
			String customPath = "/"+ LocalDateTime.ofInstant(file.getUploadTime().toInstant(), ZoneId.systemDefault())
					.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
			diskStorageConfigBean.setLocalPath(diskStorageConfigBean.getLocalPath() + customPath);
		}
		storage.deleteFile(file);
	}

	public FileEntity addFile(String groupId, String uploadUser, MultipartFile[] multipartFiles) {
		// No thumbnails, and the group's existing files are kept.
		return addFile(groupId,uploadUser,multipartFiles,false);
	}

	public FileEntity addFile(String groupId, String uploadUser,
							  MultipartFile[] multipartFiles, boolean isThumb, boolean isReplace) {

		// Replacing removes both the stored content and the records of every file already in the
		// group before any new file is added.
		if (isReplace) {
			deleteByGroupIds(new String[]{groupId});
		}
		FileEntity first = null;
		for (MultipartFile multipartFile : multipartFiles) {
			try (InputStream inputStream = multipartFile.getInputStream()) {
				String fileName = multipartFile.getOriginalFilename();
				Long size = multipartFile.getSize();
				// Every element is stored; the first stored one is returned. An
				// empty array yields null.
				FileEntity added = addFile(groupId, fileName, uploadUser, multipartFile.getContentType(), size, inputStream,isThumb);
				// A null result, when a name matches no define, does not fill first. For example,
				// with a.xyz matching nothing and b.pdf matching, b.pdf's entity is returned.
				if (first == null) {
					first = added;
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return first;
	}

	public FileEntity addFile(String groupId, String uploadUser, MultipartFile[] multipartFiles, boolean isThumb) {
		return addFile( groupId,  uploadUser,  multipartFiles,  isThumb,  false);
	}

	/**
	 * Takes the text from the last dot, dot included, with case kept: "photo.final.JPG" gives
	 * ".JPG". A name with no dot gives null.
	 */
	private String getFileExt(String fileName) {
		int index = fileName.lastIndexOf(".");
		if(index!=-1){
			return fileName.substring(index);
		}
		return null;
	}

	public List<FileEntity> listFilesByGroupId(String[] groupId, Page page) {
		return fileProxyService.listFilesByGroupId(groupId, page);
	}

	public List<FileEntity> listFiles(String[] fileIds) {
		return fileProxyService.listFiles(fileIds);
	}

	@Override
	public FileEntity getFileEntity(String fileId) {
		return fileProxyService.getFileEntity(fileId);
	}

	/**
	 * When isThumb is true, returns the thumbnail entity from ImageThumbService in place of the
	 * original. The directory is still derived from the original file's upload time.
	 */
	public FileEntity getFileEntity(String fileId, Boolean isThumb) {
		FileEntity file = getFileEntity(fileId);

		if (isThumb) {

			String fileDefineId = file.getFileDefineId();
			FileDefine fileDefine = fileDefineProxyService.getFileDefine(fileDefineId);
			FileStorage storage = getStorage(fileDefine);

			Class<? extends FileStorage>clazz = storage.getClass();

			if(clazz==DiskStorage.class){
				DiskStorageConfigBean diskStorageConfigBean = (DiskStorageConfigBean) storage.getConfigBean();

				String path = diskStorageConfigBean.getLocalPath();

				String customPath = "/"+ LocalDateTime.ofInstant(file.getUploadTime().toInstant(), ZoneId.systemDefault())
						.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));

				path = path + customPath;
				diskStorageConfigBean.setLocalPath(path);
			}
			try {
				return imageThumbService.getImageThumb(fileId, storage);
			} catch (Exception e) {

				throw new RuntimeException(e);
			}
		}

		return file;
	}

	/**
	 * Streams the stored content of one file into the caller's stream. Spring's FileCopyUtils.copy
	 * closes both streams, so the caller's outputStream is closed afterward. An IOException is
	 * rethrown unchecked.
	 */
	@Override
	public void getOutputStream(String fileId, OutputStream outputStream) {

		FileEntity file = getFileEntity(fileId);

		String fileDefineId = file.getFileDefineId();
		FileDefine fileDefine = fileDefineProxyService.getFileDefine(fileDefineId);
		FileStorage storage = getStorage(fileDefine);

		Class<? extends FileStorage>clazz = storage.getClass();

		if(clazz==DiskStorage.class){
			DiskStorageConfigBean diskStorageConfigBean = (DiskStorageConfigBean) storage.getConfigBean();

			String path = diskStorageConfigBean.getLocalPath();

			String customPath = "/"+ LocalDateTime.ofInstant(file.getUploadTime().toInstant(), ZoneId.systemDefault())
					.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));

			path = path + customPath;
			diskStorageConfigBean.setLocalPath(path);
		}

		InputStream inputStream = storage.getFile(file);

		try {

			FileCopyUtils.copy(inputStream,outputStream);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deletes content file by file, then deletes all the records in one call. A failure while
	 * deleting content is printed and the loop goes on, so that record is still deleted. A failure
	 * while loading the entity or define occurs outside the try and aborts before any record is
	 * removed.
	 */
	@Transactional
	public void deleteFiles(String[] fileIds) {

		for (String fileId : fileIds) {
			FileEntity fileEntity = getFileEntity(fileId);
			FileDefine fileDefine = fileDefineProxyService.getFileDefine(fileEntity.getFileDefineId());
			FileStorage storage = null;
			try {
				 storage = getStorage(fileDefine);
				 Class<? extends FileStorage>clazz = storage.getClass();

				if(clazz==DiskStorage.class){
					DiskStorageConfigBean diskStorageConfigBean = (DiskStorageConfigBean) storage.getConfigBean();

					String path = diskStorageConfigBean.getLocalPath();

					String customPath = "/"+ LocalDateTime.ofInstant(fileEntity.getUploadTime().toInstant(), ZoneId.systemDefault())
							.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));

					path = path + customPath;
					diskStorageConfigBean.setLocalPath(path);
				}
				storage.deleteFile(fileEntity);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		fileProxyService.deleteEntity(fileIds);
	}

	/**
	 * An empty array, or groups with no files, does nothing. A null page asks the proxy for every
	 * file in the groups.
	 */
	public void deleteByGroupIds(String[] groupIds) {
		if (groupIds.length > 0) {
			List<FileEntity> fileEntities = this.listFilesByGroupId(groupIds, null);
			if (!fileEntities.isEmpty()) {
				String[] fileIds = fileEntities.stream().map(FileEntity::getFileId).toArray(String[]::new);
				this.deleteFiles(fileIds);
			}
		}
	}

	/**
	 * Duplicates one file as a new record with its own content. A blank groupId puts the copy in a
	 * new random group.
	 */
	@Transactional
	public FileEntity copyFile(String fileId,String groupId) {

		FileEntity file = getFileEntity(fileId);

		// Removing the id makes addFileEntity create a new record instead of reusing the source's.
		// The copy keeps the source's upload time, so on disk both land in the same date
		// directory.
		file.remove("fileId");
		file.setGroupId(StringUtils.isBlank(groupId) ? UUID.randomUUID().toString() : groupId);

		String newFileId = fileProxyService.addFileEntity(file);
		file.setFileId(newFileId);

		FileDefine fileDefine = fileDefineProxyService.getFileDefine(file.getFileDefineId());
		FileStorage storage = getStorage(fileDefine);

		Class<? extends FileStorage>clazz = storage.getClass();

		if(clazz==DiskStorage.class){
			DiskStorageConfigBean diskStorageConfigBean = (DiskStorageConfigBean) storage.getConfigBean();

			String path = diskStorageConfigBean.getLocalPath();

			String customPath = "/"+ LocalDateTime.ofInstant(file.getUploadTime().toInstant(), ZoneId.systemDefault())
					.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));

			path = path + customPath;
			diskStorageConfigBean.setLocalPath(path);
		}

		InputStream bin = null;
		try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
			// The source content is read through getOutputStream, which resolves its own storage,
			// and is buffered fully in memory before saving under the new entity.
			getOutputStream(fileId, bos);

			bin = new ByteArrayInputStream(bos.toByteArray());
			storage.saveFile(file, bin);

		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally {
			// The byte-array output stream is closed by the try; only the input stream created
			// from it needs closing here.
			if (bin != null) {
				try {
					bin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return file;
	}

	/**
	 * Always returns a fresh group id, even when the source group is empty and nothing is copied.
	 */
	@Transactional
	public String copyGroup(String groupId) {
		List<FileEntity> fileEntities = listFilesByGroupId(new String[]{groupId} , null);
		String newGroupId = UUID.randomUUID().toString();

		if (!CollectionUtils.isEmpty(fileEntities)) {

			fileEntities.forEach(file -> {
				copyFile(file.getFileId(),newGroupId);
			});
		}
		return newGroupId;
	}

	/**
	 * Moves only the records to another group. Stored content is not touched here.
	 */
	public void updateGroup(String[] fileIds, String groupId) {

		fileProxyService.updateGroup(fileIds,groupId);
	}

}
